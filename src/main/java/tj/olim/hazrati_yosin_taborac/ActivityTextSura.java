/*
 * Shows one numbered sura as a scrolling list of verses, each row giving a verse number, the
 * Arabic text, a Cyrillic rendering and a translation. onCreate reads the sura number from the
 * launching intent's "IndexList" string, sets the title, then attaches VerseListAdapter. The
 * adapter's getCount and getView both branch on the shared suraNumber field to pick which parallel
 * arrays to read. A banner ad loads on open, and an interstitial is requested ahead of time so the
 * back key can show it and then close the screen when it is dismissed.
 */
package tj.olim.hazrati_yosin_taborac;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ActivityTextSura extends AppCompatActivity {
    Intent intent;
    String indexList;
    ListView listView;
    /**
     * Source of the action bar title; NomiSurahoArabi is read with a zero-based index, one less
     * than suraNumber.
     */
    ClassTextSuraho text_sura = new ClassTextSuraho();
    /**
     * Text size applied to the three text columns of every row; setTextSize with a bare number
     * reads it in scaled pixels, so 20 means 20sp.
     */
    int size_text = 20;
    /**
     * One-based sura selector shared by onCreate, getCount and getView; only the values 1 to 13
     * match a branch in the adapter. The default of 1 is replaced in onCreate before the list is
     * attached.
     */
    int suraNumber = 1;
    /**
     * Three separate instances of the same class, each read for a different column: SuraArabi for
     * the Arabic text, SuraTojiki for the Cyrillic text and the row count, Tarjuma for the
     * translation.
     */
    ClassSuraho_Tojiki SuraArabi = new ClassSuraho_Tojiki();
    ClassSuraho_Tojiki SuraTojiki = new ClassSuraho_Tojiki();
    ClassSuraho_Tojiki Tarjuma = new ClassSuraho_Tojiki();
    /**
     * Supplies the verse-number column; the same raqam_oyat array is indexed by row position for
     * every sura, so a row past its end throws at the first setText of that sura's block and the
     * row's other texts stay unset.
     */
    ClassTextSuraho raqam_oyat = new ClassTextSuraho();
    /**
     * Attached in onCreate only after suraNumber has been parsed, since the list asks it for a
     * count derived from that value.
     */
    VerseListAdapter verseAdapter = new VerseListAdapter();
    private AdView mAdView;
    private InterstitialAd interstitialAd;
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sura);
        // Starts the mobile ads SDK with the app id before any ad request is made on this screen.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest2);

        // Requested as soon as the screen opens so it may already be loaded when the user presses
        // back; onBackPressed checks isLoaded instead of waiting for it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest3);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            // Dismissing the interstitial ends this activity, completing the back navigation that
            // onBackPressed replaced with the ad.
            finish();
            }
        });
        intent = getIntent();
        // The extra is a one-based decimal string, e.g. "2" for the second entry of the sura list;
        // a missing or non-numeric value makes parseInt throw NumberFormatException and the
        // activity fails to start.
        indexList = intent.getStringExtra("IndexList");
        suraNumber = Integer.parseInt(indexList);
        // Converts to a zero-based index: suraNumber 2 reads NomiSurahoArabi[1].
        setTitle(text_sura.NomiSurahoArabi[suraNumber-1]);

        listView = findViewById(R.id.listView);
        listView.setAdapter(verseAdapter);



    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates vit_menu; only its info_program item is handled below.
        getMenuInflater().inflate(R.menu.vit_menu, menu);
        return super.onCreateOptionsMenu(menu);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item id falls through to the superclass, which also receives the info_program
        // selection after InfoActivity is started.
        switch (item.getItemId()) {
            case R.id.info_program:
                Intent intent = new Intent(ActivityTextSura.this, InfoActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private static long backpressed;
    @Override
    public void onBackPressed() {
        // A ready interstitial is shown instead of leaving, and the listener set in onCreate calls
        // finish once it closes; if none has loaded yet, back behaves normally.
        if (interstitialAd.isLoaded()) {
        interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Holds the last count computed by getCount; a suraNumber outside 1 to 13 matches no branch,
     * so the field keeps its previous value, which is 0 on first use.
     */
    int itemCount;

    /**
     * Builds one row per verse of the current sura, reading the outer activity's suraNumber and
     * array holders directly instead of owning any data.
     */
    public class VerseListAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Row count is the length of the chosen sura's Cyrillic array, e.g. suraNumber 4 gives
            // SuraTojiki105.length. The ifs are independent, but at most one matches because each
            // tests a distinct value.
            if (suraNumber==1){
                itemCount = SuraTojiki.SuraTojiki.length;
            }
            if (suraNumber==2){
                itemCount = SuraTojiki.SuraTojiki36.length;
            }
            if (suraNumber==3){
                itemCount = SuraTojiki.SuraTojiki67.length;
            }
            if (suraNumber==4){
                itemCount = SuraTojiki.SuraTojiki105.length;
            }
            if (suraNumber==5){
                itemCount = SuraTojiki.SuraTojiki106.length;
            }
            if (suraNumber==6){
                itemCount = SuraTojiki.SuraTojiki107.length;
            }
            if (suraNumber==7){
                itemCount = SuraTojiki.SuraTojiki108.length;
            }
            if (suraNumber==8){
                itemCount = SuraTojiki.SuraTojiki109.length;
            }
            if (suraNumber==9){
                itemCount = SuraTojiki.SuraTojiki110.length;
            }
            if (suraNumber==10){
                itemCount = SuraTojiki.SuraTojiki111.length;
            }if (suraNumber==11){
                itemCount = SuraTojiki.SuraTojiki112.length;
            }if (suraNumber==12){
                itemCount = SuraTojiki.SuraTojiki113.length;
            }if (suraNumber==13){
                itemCount = SuraTojiki.SuraTojiki114.length;
            }

            return itemCount;
        }

        /**
         * Rows carry no item objects or ids; getView reads straight from the arrays by position.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the passed-in view is replaced, so nothing
            // from an earlier row carries over.
            view = getLayoutInflater().inflate(R.layout.exem_main_text_sura,null);
            TextView txtRakamSura = view.findViewById(R.id.txtRakam);
            TextView txtSuraArabi = view.findViewById(R.id.txtSuraArabi);
            txtSuraArabi.setTextSize(size_text);
            TextView txtSuraTojiki = view.findViewById(R.id.txtSuraTojiki);
            txtSuraTojiki.setTextSize(size_text);
            TextView txtSuraTarjuma = view.findViewById(R.id.txtSuraTarjuma);
            txtSuraTarjuma.setTextSize(size_text);

//--------------------------------------------- Surayi Fotiha ------------------------------------------------------------
            try {
                // Each sura has its own try block, so an out-of-range index or other exception
                // while filling a row is swallowed; the setText calls run in order, so a failure
                // at one leaves the later TextViews with their layout defaults. Sura 1 reads the
                // unsuffixed arrays, while the others read arrays with a numeric suffix, e.g.
                // suraNumber 2 uses SuraKrili36, SuraArabi36 and SuraTarjuma36.
                if (suraNumber == 1){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraTojiki[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma[position]);
                }}catch (Exception e){}
//--------------------------------------------- Surayi Yosin ------------------------------------------------------------
            try {
                if (suraNumber == 2){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili36[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi36[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma36[position]);
                }}catch (Exception e){}
//--------------------------------------------- Surai Mulk S 67 ------------------------------------------------------------
            try {
                if (suraNumber == 3){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili67[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi67[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma67[position]);
                }}catch (Exception e){}
//--------------------------------------------- Surai Fil S 105 ------------------------------------------------------------
            try {
                if (suraNumber == 4){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili105[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi105[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma105[position]);
                }}catch (Exception e){}
//--------------------------------------------- Surai Quraysh S 106 ------------------------------------------------------------
            try {
                if (suraNumber == 5){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili106[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi106[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma106[position]);
                }}catch (Exception e){}

//--------------------------------------------- Surai Moun S 107 ------------------------------------------------------------
            try {
                if (suraNumber == 6){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili107[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi107[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma107[position]);
                }}catch (Exception e){}


//--------------------------------------------- Surai Kavsar S 108 ------------------------------------------------------------
            try {
                if (suraNumber == 7){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili108[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi108[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma108[position]);
                }}catch (Exception e){}


//--------------------------------------------- Surai Kafirun S 109 ------------------------------------------------------------
            try {
                if (suraNumber == 8){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili109[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi109[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma109[position]);
                }}catch (Exception e){}

//--------------------------------------------- Surai Nasr S 110 ------------------------------------------------------------
            try {
                if (suraNumber == 9){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili110[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi110[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma110[position]);
                }}catch (Exception e){}

//--------------------------------------------- Surai Masad S 111 ------------------------------------------------------------
            try {
                if (suraNumber == 10){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili111[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi111[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma111[position]);
                }}catch (Exception e){}

//--------------------------------------------- Surai Ixlos S 112 ------------------------------------------------------------
            try {
                if (suraNumber == 11){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili112[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi112[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma112[position]);
                }}catch (Exception e){}

//--------------------------------------------- Surai Falaq S 113 ------------------------------------------------------------
            try {
                if (suraNumber == 12){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili113[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi113[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma113[position]);
                }}catch (Exception e){}
//--------------------------------------------- Surai Nos S 114 ------------------------------------------------------------
            try {
                if (suraNumber == 13){
                    txtRakamSura.setText(raqam_oyat.raqam_oyat[position]);
                    txtSuraTojiki.setText(SuraTojiki.SuraKrili114[position]);
                    txtSuraArabi.setText(SuraArabi.SuraArabi114[position]);
                    txtSuraTarjuma.setText(Tarjuma.SuraTarjuma114[position]);
                }}catch (Exception e){}

            // A suraNumber that matches no block returns the row with only the text size applied.
            return view;
        }
    }

}
