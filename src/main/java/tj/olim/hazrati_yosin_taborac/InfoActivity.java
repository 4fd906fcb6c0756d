/*
 * Lists two related apps, each row with an icon, a title, a short description and a download
 * button; tapping a row or its button opens that app's store listing in whatever app handles the
 * link. The arrays texts, podtext and img_priloj are parallel and indexed by row position, with
 * the row count taken from texts. A banner and an interstitial are loaded on open; the back key
 * shows the interstitial when it is loaded and finishes the activity once it is closed.
 */
package tj.olim.hazrati_yosin_taborac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class InfoActivity extends AppCompatActivity {
    /**
     * Row titles; this array's length sets the number of rows, so podtext and img_priloj need at
     * least as many entries.
     */
    String texts[] = {"1 Коран.", "2 Намаз"};
    String podtext[] = {"mp3. аудио, арабский, кириллца, перевод. Офлайн.", "обучения"};
    int img_priloj[] = {R.drawable.znackok, R.drawable.namazznak};
    private static final int SCREEN_ORIENTATION_PORTRAIT = 1;
    /**
     * Dialog id passed to showDialog when a row's button is tapped.
     */
    private final int KEY = 0;
    int itemNumber;
    static Boolean prover = false;
    Animation animation1, animation2, animation3;
    ImageView imgRotate;
    Boolean isInternetPresent = false;
    int getIndexDialog = 0;
    private AdView mAdView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        setTitle("о Программе");
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest2);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest3);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the interstitial ends this screen, finishing the back navigation that
                // onBackPressed turned into the ad.
                finish();
            }
        });
        

        ListView lvMain = findViewById(R.id.lvMain);

        //Создали адаптер
        AppListAdapter adapter = new AppListAdapter();
        //Загрузили его в наш лист
        lvMain.setAdapter(adapter);

        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Converts to a one-based choice: the first row gives 1 and opens the first
                // listing, the second gives 2 and opens the other; a later row would match
                // neither.
                itemNumber = position;
                itemNumber += 1;
                if (itemNumber == 1) {
                    yosin_taborak();
                }
                if (itemNumber == 2) {
                    kom_fardi();
                }
            }
        });
    }

    public void yosin_taborak() {

        // ACTION_VIEW with a web URI lets the system pick a store app or browser to show the
        // listing.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quron.quron"));
        startActivity(browserIntent);
    }

    public void kom_fardi() {


        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=uz.namoz_uqiyman"));
        startActivity(browserIntent);
    }


    private static long backpressed;

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown instead of leaving; otherwise the default behaviour
        // closes the screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else{
            super.onBackPressed();
        }
    }

    //Создаем класс адаптера
    public class AppListAdapter extends BaseAdapter {
        //Метод возвращает количество элементов
        @Override
        public int getCount() {
            return texts.length;
        }

        //Метод возвращает конкретный елемент по его позиции
        @Override
        public Object getItem(int i) {
            return null;
        }

        //Метод возвращает id елемента
        @Override
        public long getItemId(int i) {
            return 0;
        }

        //Метод возвращает отображение елемента
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each call inflates a new row instead of reusing the given view.
            view = getLayoutInflater().inflate(R.layout.exem_act_infor, null);
            ImageView mainImage = view.findViewById(R.id.img);
            ImageView btnDownload = view.findViewById(R.id.btnSitting);
            TextView txtAppName = view.findViewById(R.id.nameMusic);
            TextView txtAppText = view.findViewById(R.id.nameActor);

            btnDownload.setImageResource(R.drawable.button_download_style);
            txtAppName.setText(texts[position]);
            txtAppText.setText(podtext[position]);
            mainImage.setImageResource(img_priloj[position]);

            btnDownload.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Same one-based mapping as the list's item click, captured per row from
                    // position; showDialog(KEY) is called before the store listing is opened.
                    getIndexDialog = position + 1;
                    showDialog(KEY);
                    if (getIndexDialog == 1) {
                        yosin_taborak();
                    }
                    if (getIndexDialog == 2) {
                        kom_fardi();
                    }
                }
            });

            return view;
        }
    }
}
