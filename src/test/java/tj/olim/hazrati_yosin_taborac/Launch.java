/*
 * After printing the title, renders every adapter row of the chosen screen as one line: the texts
 * of the row's direct children, joined by " | ".
 */
package tj.olim.hazrati_yosin_taborac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the launcher screen and prints its title and rows. With -Dsura=N it taps row
 * N, opens the screen that the tap starts and prints that one instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(Main3Activity.class).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        String sura = System.getProperty("sura");
        if (sura != null) {
            // The property counts from 1, so -Dsura=1 taps row 0; a value that is not a number
            // throws NumberFormatException.
            int row = Integer.parseInt(sura) - 1;
            list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
            // The intent the tap recorded is fed to a new ActivityTextSura, whichever component
            // that intent names.
            screen = Robolectric.buildActivity(ActivityTextSura.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            list = screen.findViewById(R.id.listView);
        }
        System.out.println(screen.getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            StringBuilder line = new StringBuilder();
            // Every direct child of a row must be a TextView, or the cast throws.
            for (int j = 0; j < row.getChildCount(); j++) {
                line.append(j == 0 ? "" : " | ").append(((TextView) row.getChildAt(j)).getText());
            }
            System.out.println(line);
        }
    }
}
