/*
 * Robolectric tests that drive the app's screens: the sura list in Main3Activity, one sura's
 * verses in ActivityTextSura, and InfoActivity's store links. open builds and fully sets up an
 * activity, text renders one adapter row and reads a TextView from it, and next takes the next
 * intent the screen started. Each test opens a screen, clicks a row, a child view or a menu item,
 * then checks the recorded intent. The calls to next must therefore follow the clicks in the same
 * order.
 */
package tj.olim.hazrati_yosin_taborac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The number goes in as a string, and the tests read "IndexList" back with getStringExtra.
     * setup() runs create, start and resume, so views and adapters exist on return. The list and
     * info screens get 0.
     */
    static <T extends Activity> T open(Class<T> type, int sura) {
        Intent intent = new Intent().putExtra("IndexList", Integer.toString(sura));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The row comes straight from the adapter with no view to reuse, so any position can be read
     * whether or not the ListView has laid it out. A missing id or a non-TextView throws.
     */
    static String text(Activity screen, int list, int position, int id) {
        ListView view = screen.findViewById(list);
        View row = view.getAdapter().getView(position, null, view);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next start in order, or
     * null when nothing more was started.
     */
    static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startScreenListsTheSuras() {
        Main3Activity main = open(Main3Activity.class, 0);
        // There are thirteen rows; position 12 is the last one and shows the number "13".
        assertEquals(13, ((ListView) main.findViewById(R.id.listView)).getCount());
        assertEquals("13", text(main, R.id.listView, 12, R.id.txtRakam));
        assertEquals("Нос-الناس", text(main, R.id.listView, 12, R.id.txtSura));
        assertEquals("6 оят", text(main, R.id.listView, 12, R.id.txtSuraTarjuma));
    }

    @Test
    public void tapOpensTheSuraThroughTheAdThenDirectly() {
        Main3Activity main = open(Main3Activity.class, 0);
        ListView list = main.findViewById(R.id.listView);
        // A null view and id 0 are enough because only the position counts: position 1 gives "2"
        // and position 3 gives "4", so the extra is position plus one.
        list.performItemClick(null, 1, 0);
        assertEquals("2", next(main).getStringExtra("IndexList"));
        list.performItemClick(null, 3, 0);
        Intent direct = next(main);
        assertEquals(ActivityTextSura.class.getName(), direct.getComponent().getClassName());
        assertEquals("4", direct.getStringExtra("IndexList"));
        // The LL view inside a freshly built row has its own click handler. On row 6 it gives "7",
        // the same numbering as a row tap.
        list.getAdapter().getView(6, null, list).findViewById(R.id.LL).performClick();
        assertEquals("7", next(main).getStringExtra("IndexList"));
    }

    @Test
    public void everySuraShowsItsTitleAndOneRowPerVerse() {
        // Verse counts of suras 1 to 13, read at index sura - 1.
        int[] verses = {7, 83, 30, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6};
        for (int sura = 1; sura <= 13; sura++) {
            ActivityTextSura screen = open(ActivityTextSura.class, sura);
            assertEquals(new ClassTextSuraho().NomiSurahoArabi[sura - 1], screen.getTitle());
            assertEquals(verses[sura - 1], ((ListView) screen.findViewById(R.id.listView)).getCount());
            for (int i = 0; i < verses[sura - 1]; i++) {
                assertEquals(Integer.toString(i + 1), text(screen, R.id.listView, i, R.id.txtRakam));
                assertNotEquals("", text(screen, R.id.listView, i, R.id.txtSuraArabi));
                assertNotEquals("", text(screen, R.id.listView, i, R.id.txtSuraTojiki));
            }
        }
        ActivityTextSura fotiha = open(ActivityTextSura.class, 1);
        assertEquals("بسم ٱلله ٱلرحمن ٱلرحيم", text(fotiha, R.id.listView, 0, R.id.txtSuraArabi));
        assertNotEquals("", text(fotiha, R.id.listView, 0, R.id.txtSuraTarjuma));
    }

    @Test
    public void mainMenuOpensAboutRatesAndShares() {
        Main3Activity main = open(Main3Activity.class, 0);
        shadowOf(main).clickMenuItem(R.id.info_program);
        assertEquals(InfoActivity.class.getName(), next(main).getComponent().getClassName());

        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // With checkActivities on, Robolectric rejects any start that no activity resolves, so the
        // view intent for this URL is registered first. It is turned off again before share
        // because the chooser intent is not registered.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals(web, next(main).getDataString());

        shadowOf(main.getApplication()).checkActivities(false);
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(web, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void suraMenuOpensAbout() {
        ActivityTextSura screen = open(ActivityTextSura.class, 2);
        shadowOf(screen).clickMenuItem(R.id.info_program);
        assertEquals(InfoActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void aboutRowOpensItsStorePage() {
        InfoActivity info = open(InfoActivity.class, 0);
        ListView list = info.findViewById(R.id.lvMain);
        assertEquals(2, list.getCount());
        assertEquals("2 Намаз", text(info, R.id.lvMain, 1, R.id.nameMusic));
        list.performItemClick(null, 1, 0);
        assertEquals("https://play.google.com/store/apps/details?id=uz.namoz_uqiyman",
                next(info).getDataString());
        // Row 0's btnSitting opens a different store page than a tap on row 1.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnSitting).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.quron.quron",
                next(info).getDataString());
    }

    @Test
    public void backOnASuraShowsTheAdAndFinishes() {
        ActivityTextSura screen = open(ActivityTextSura.class, 3);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
