/*
 * Lists the available suras; each row shows its one-based number, the sura name joined to its
 * Arabic name with a hyphen, and the text from text_sura.oyatho. Choosing a sura opens
 * ActivityTextSura with that one-based number as the "IndexList" string extra. A list item click
 * first shows a loaded interstitial and opens the sura only when the ad is closed, keeping the
 * tapped row in pos so the ad listener knows which sura to open; tapping the row's inner layout
 * opens the sura directly. The options menu leads to the info screen, the developer's store page,
 * this app's rating page and a share sheet.
 */
package tj.olim.hazrati_yosin_taborac;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main3Activity extends AppCompatActivity {
    ListView listView;
    ClassTextSuraho text_sura = new ClassTextSuraho();
    private AdView mAdView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        listView = findViewById(R.id.listView);
        SuraListAdapter adapter =new SuraListAdapter();
        listView.setAdapter(adapter);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest2);


        // Loaded once on creation; isLoaded in the item click decides whether the ad or the sura
        // comes first.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest3);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // open the sura that was tapped before the ad was shown
                startActivity(new Intent(Main3Activity.this, ActivityTextSura.class).putExtra("IndexList", Integer.toString(pos + 1)));
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stored in the field because onAdClosed runs later and needs the tapped row; e.g.
                // tapping the third row stores 2 and the listener sends "3".
                pos = position;
if(interstitialAd.isLoaded()) {
    interstitialAd.show();
}else{
            String indexList = Integer.toString(position + 1);
                Main3Activity.this.startActivity(new Intent(Main3Activity.this, ActivityTextSura.class).putExtra("IndexList",indexList));
        }
            }
        });
    }
    /**
     * Zero-based index of the last tapped row, written by both click paths and read by onAdClosed.
     */
    int pos= 0;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return super.onCreateOptionsMenu(menu);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.info_program:
                Intent intent = new Intent(Main3Activity.this, InfoActivity.class);
                startActivity(intent);
                break;
            case R.id.other:
                // Tries the store app's market scheme first; if no activity handles it, the same
                // developer page is opened as a web URL.
                Uri uri2 = Uri.parse("market://dev?id=0000000000000000000");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000")));
                }
                break;
            case R.id.rate:
                // The rating link is built from this app's own package name, with the same
                // market-then-web fallback.
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case R.id.share:

                final String appPackageName2 = getPackageName();
                // Shares a plain-text store link for this package through the system chooser, so
                // the user picks the target app.
                Intent sharingIntent2 = new Intent(Intent.ACTION_SEND);
                sharingIntent2.setType("text/plain");
                String shareBody2 = "https://play.google.com/store/apps/details?id="+appPackageName2;
                sharingIntent2.putExtra(Intent.EXTRA_SUBJECT, "Сура Ясин");
                sharingIntent2.putExtra(Intent.EXTRA_TEXT,shareBody2);
                startActivity(Intent.createChooser(sharingIntent2, "Share via"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public class SuraListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Row count comes from raqamho, while getView indexes oyatho, NomiSuraho and
            // NomiSurahoArabi by the same position, so those arrays need at least as many entries.
            return text_sura.raqamho.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            view = getLayoutInflater().inflate(R.layout.exem_main_act,null);


            LinearLayout rowLayout = view.findViewById(R.id.LL);
            // Clicking the row layout starts the sura screen at once with position + 1, without
            // checking the interstitial.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos = position;
                    String indexList = Integer.toString(pos + 1);
                    Main3Activity.this.startActivity(new Intent(Main3Activity.this, ActivityTextSura.class).putExtra("IndexList",indexList));

                }
            });


            TextView txtSura = view.findViewById(R.id.txtSura);
            TextView txtRakam = view.findViewById(R.id.txtRakam);
            TextView txtOyatho = view.findViewById(R.id.txtSuraTarjuma);
            txtOyatho.setText(text_sura.oyatho[position]);

            // The number shown is the position plus one, matching the IndexList value sent for
            // that row.
            txtRakam.setText(Integer.toString(position + 1));

           txtSura.setText(text_sura.NomiSuraho[position] + "-" + text_sura.NomiSurahoArabi[position]);



            return view;
            
        }
    }
}
