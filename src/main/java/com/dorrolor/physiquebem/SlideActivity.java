/*
 * Shows one of three fixed image sequences as swipeable pages under a banner ad, picked by an
 * integer id carried in the launching intent. onCreate reads the id and a title, builds an ordered
 * list of gallery entries that each pair a page label with a drawable resource, and hands that
 * list to slide_adapter. The ViewPager asks the adapter for the page count, then has it inflate,
 * fill and attach each page when needed and detach it again when the pager drops it. The list is
 * built once per onCreate and nothing in the shown code changes it afterwards.
 */
package com.dorrolor.physiquebem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * One screen per launch: the intent's id selects the page set, and the pager, adapter and ad view
 * are all set up in onCreate.
 */
public class SlideActivity extends AppCompatActivity {

    /**
     * Looked up from activity_slide in onCreate; it only shows pages once the adapter is attached
     * at the end of that method.
     */
    ViewPager viewPager;
    /**
     * Built from img_res in onCreate; the adapter keeps a reference to the same list rather than a
     * separate copy.
     */
    slide_adapter adapter;
    /**
     * Ordered page list; index i becomes pager position i, so the order of the add calls below is
     * the order in which pages are swiped.
     */
    ArrayList< gallery > img_res;
        /**
         * Banner ad view found in activity_slide; it receives a single request during onCreate.
         */
        public AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so that the activity is initialised before the layout and views are
        // touched.
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, because those lookups
        // search this inflated layout.
        setContentView(R.layout.activity_slide);
        // Initialises the mobile ads SDK with the application context before the ad request below
        // is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The ad view is found by the id adViews in activity_slide.
        mAdView = findViewById(R.id.adViews);
        // A default request with no targeting options added to the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The pager must exist in activity_slide under the id viewpager; it is fed its adapter
        // only after the list is built.
        viewPager= findViewById(R.id.viewpager);

        Intent intent = getIntent();
        // getIntExtra falls back to 0 when the extra is missing, and 0 matches none of the three
        // branches below.
        int id = intent.getIntExtra("id",0);
        // The title extra goes straight to the activity title with no check.
        String title = intent.getStringExtra("title");
        setTitle(title);

        // The three if blocks test distinct values, so at most one runs. Callers must pass id 1, 2
        // or 3, because for any other id img_res is never assigned before it is passed to the
        // adapter.
        if (id==2) {
            // A fresh list per branch, so a page set never mixes with another.
            img_res=new ArrayList<>();
            // Each label is a zero-padded page number over the set's size; position 0 shows
            // "01/90", and position 89 shows "90/90".
            img_res.add(new gallery("01/90", R.drawable.physics4am_corrections_01));
            img_res.add(new gallery("02/90", R.drawable.physics4am_corrections_02));
            img_res.add(new gallery("03/90", R.drawable.physics4am_corrections_03));
            img_res.add(new gallery("04/90", R.drawable.physics4am_corrections_04));
            img_res.add(new gallery("05/90", R.drawable.physics4am_corrections_05));
            img_res.add(new gallery("06/90", R.drawable.physics4am_corrections_06));
            img_res.add(new gallery("07/90", R.drawable.physics4am_corrections_07));
            img_res.add(new gallery("08/90", R.drawable.physics4am_corrections_08));
            img_res.add(new gallery("09/90", R.drawable.physics4am_corrections_09));
            img_res.add(new gallery("10/90", R.drawable.physics4am_corrections_10));
            img_res.add(new gallery("11/90", R.drawable.physics4am_corrections_11));
            img_res.add(new gallery("12/90", R.drawable.physics4am_corrections_12));
            img_res.add(new gallery("13/90", R.drawable.physics4am_corrections_13));
            img_res.add(new gallery("14/90", R.drawable.physics4am_corrections_14));
            img_res.add(new gallery("15/90", R.drawable.physics4am_corrections_15));
            img_res.add(new gallery("16/90", R.drawable.physics4am_corrections_16));
            img_res.add(new gallery("17/90", R.drawable.physics4am_corrections_17));
            img_res.add(new gallery("18/90", R.drawable.physics4am_corrections_18));
            img_res.add(new gallery("19/90", R.drawable.physics4am_corrections_19));
            img_res.add(new gallery("20/90", R.drawable.physics4am_corrections_20));
            img_res.add(new gallery("21/90", R.drawable.physics4am_corrections_21));
            img_res.add(new gallery("22/90", R.drawable.physics4am_corrections_22));
            img_res.add(new gallery("23/90", R.drawable.physics4am_corrections_23));
            img_res.add(new gallery("24/90", R.drawable.physics4am_corrections_24));
            img_res.add(new gallery("25/90", R.drawable.physics4am_corrections_25));
            img_res.add(new gallery("26/90", R.drawable.physics4am_corrections_26));
            img_res.add(new gallery("27/90", R.drawable.physics4am_corrections_27));
            img_res.add(new gallery("28/90", R.drawable.physics4am_corrections_28));
            img_res.add(new gallery("29/90", R.drawable.physics4am_corrections_29));
            img_res.add(new gallery("30/90", R.drawable.physics4am_corrections_30));
            img_res.add(new gallery("31/90", R.drawable.physics4am_corrections_31));
            img_res.add(new gallery("32/90", R.drawable.physics4am_corrections_32));
            img_res.add(new gallery("33/90", R.drawable.physics4am_corrections_33));
            img_res.add(new gallery("34/90", R.drawable.physics4am_corrections_34));
            img_res.add(new gallery("35/90", R.drawable.physics4am_corrections_35));
            img_res.add(new gallery("36/90", R.drawable.physics4am_corrections_36));
            img_res.add(new gallery("37/90", R.drawable.physics4am_corrections_37));
            img_res.add(new gallery("38/90", R.drawable.physics4am_corrections_38));
            img_res.add(new gallery("39/90", R.drawable.physics4am_corrections_39));
            img_res.add(new gallery("40/90", R.drawable.physics4am_corrections_40));
            img_res.add(new gallery("41/90", R.drawable.physics4am_corrections_41));
            img_res.add(new gallery("42/90", R.drawable.physics4am_corrections_42));
            img_res.add(new gallery("43/90", R.drawable.physics4am_corrections_43));
            img_res.add(new gallery("44/90", R.drawable.physics4am_corrections_44));
            img_res.add(new gallery("45/90", R.drawable.physics4am_corrections_45));
            img_res.add(new gallery("46/90", R.drawable.physics4am_corrections_46));
            img_res.add(new gallery("47/90", R.drawable.physics4am_corrections_47));
            img_res.add(new gallery("48/90", R.drawable.physics4am_corrections_48));
            img_res.add(new gallery("49/90", R.drawable.physics4am_corrections_49));
            img_res.add(new gallery("50/90", R.drawable.physics4am_corrections_50));
            img_res.add(new gallery("51/90", R.drawable.physics4am_corrections_51));
            img_res.add(new gallery("52/90", R.drawable.physics4am_corrections_52));
            img_res.add(new gallery("53/90", R.drawable.physics4am_corrections_53));
            img_res.add(new gallery("54/90", R.drawable.physics4am_corrections_54));
            img_res.add(new gallery("55/90", R.drawable.physics4am_corrections_55));
            img_res.add(new gallery("56/90", R.drawable.physics4am_corrections_56));
            img_res.add(new gallery("57/90", R.drawable.physics4am_corrections_57));
            img_res.add(new gallery("58/90", R.drawable.physics4am_corrections_58));
            img_res.add(new gallery("59/90", R.drawable.physics4am_corrections_59));
            img_res.add(new gallery("60/90", R.drawable.physics4am_corrections_60));
            img_res.add(new gallery("61/90", R.drawable.physics4am_corrections_61));
            img_res.add(new gallery("62/90", R.drawable.physics4am_corrections_62));
            img_res.add(new gallery("63/90", R.drawable.physics4am_corrections_63));
            img_res.add(new gallery("64/90", R.drawable.physics4am_corrections_64));
            img_res.add(new gallery("65/90", R.drawable.physics4am_corrections_65));
            img_res.add(new gallery("66/90", R.drawable.physics4am_corrections_66));
            img_res.add(new gallery("67/90", R.drawable.physics4am_corrections_67));
            img_res.add(new gallery("68/90", R.drawable.physics4am_corrections_68));
            img_res.add(new gallery("69/90", R.drawable.physics4am_corrections_69));
            img_res.add(new gallery("70/90", R.drawable.physics4am_corrections_70));
            img_res.add(new gallery("71/90", R.drawable.physics4am_corrections_71));
            img_res.add(new gallery("72/90", R.drawable.physics4am_corrections_72));
            img_res.add(new gallery("73/90", R.drawable.physics4am_corrections_73));
            img_res.add(new gallery("74/90", R.drawable.physics4am_corrections_74));
            img_res.add(new gallery("75/90", R.drawable.physics4am_corrections_75));
            img_res.add(new gallery("76/90", R.drawable.physics4am_corrections_76));
            img_res.add(new gallery("77/90", R.drawable.physics4am_corrections_77));
            img_res.add(new gallery("78/90", R.drawable.physics4am_corrections_78));
            img_res.add(new gallery("79/90", R.drawable.physics4am_corrections_79));
            img_res.add(new gallery("80/90", R.drawable.physics4am_corrections_80));
            img_res.add(new gallery("81/90", R.drawable.physics4am_corrections_81));
            img_res.add(new gallery("82/90", R.drawable.physics4am_corrections_82));
            img_res.add(new gallery("83/90", R.drawable.physics4am_corrections_83));
            img_res.add(new gallery("84/90", R.drawable.physics4am_corrections_84));
            img_res.add(new gallery("85/90", R.drawable.physics4am_corrections_85));
            img_res.add(new gallery("86/90", R.drawable.physics4am_corrections_86));
            img_res.add(new gallery("87/90", R.drawable.physics4am_corrections_87));
            img_res.add(new gallery("88/90", R.drawable.physics4am_corrections_88));
            img_res.add(new gallery("89/90", R.drawable.physics4am_corrections_89));
            // Last of the 90 entries in this set, so getCount returns 90 when id is 2.
            img_res.add(new gallery("90/90", R.drawable.physics4am_corrections_90));

        }

        // Set for id 3: 42 pages whose labels also carry a trailing group number that matches the
        // numbered drawable series each page comes from.
        if (id==3) {
            img_res=new ArrayList<>();
            // Group numbers repeat across consecutive pages, for example pages 01 to 03 all end in
            // 1 and pages 04 and 05 end in 2, so a group spans as many pages as its drawable
            // series has parts.
            img_res.add(new gallery("01/42 موضوع 1", R.drawable.physics_epreuve1_1));
            img_res.add(new gallery("02/42 موضوع 1", R.drawable.physics_epreuve1_2));
            img_res.add(new gallery("03/42 موضوع 1", R.drawable.physics_epreuve1_3));
            img_res.add(new gallery("04/42 موضوع 2", R.drawable.physics_epreuve2_1));
            img_res.add(new gallery("05/42 موضوع 2", R.drawable.physics_epreuve2_2));
            img_res.add(new gallery("06/42 موضوع 3", R.drawable.physics_epreuve3_1));
            img_res.add(new gallery("07/42 موضوع 3", R.drawable.physics_epreuve3_2));
            img_res.add(new gallery("08/42 موضوع 4", R.drawable.physics_epreuve4_1));
            img_res.add(new gallery("09/42 موضوع 4", R.drawable.physics_epreuve4_2));
            img_res.add(new gallery("10/42 موضوع 4", R.drawable.physics_epreuve4_3));
            img_res.add(new gallery("11/42 موضوع 4", R.drawable.physics_epreuve4_4));
            img_res.add(new gallery("12/42 موضوع 5", R.drawable.physics_epreuve5_1));
            img_res.add(new gallery("13/42 موضوع 5", R.drawable.physics_epreuve5_2));
            img_res.add(new gallery("14/42 موضوع 5", R.drawable.physics_epreuve5_3));
            img_res.add(new gallery("15/42 موضوع 6", R.drawable.physics_epreuve6_1));
            img_res.add(new gallery("16/42 موضوع 6", R.drawable.physics_epreuve6_2));
            img_res.add(new gallery("17/42 موضوع 6", R.drawable.physics_epreuve6_3));
            img_res.add(new gallery("18/42 موضوع 7", R.drawable.physics_epreuve7_1));
            img_res.add(new gallery("19/42 موضوع 7", R.drawable.physics_epreuve7_2));
            img_res.add(new gallery("20/42 موضوع 7", R.drawable.physics_epreuve7_3));
            img_res.add(new gallery("21/42 موضوع 7", R.drawable.physics_epreuve7_4));
            img_res.add(new gallery("22/42 موضوع 8", R.drawable.physics_epreuve8_1));
            img_res.add(new gallery("23/42 موضوع 8", R.drawable.physics_epreuve8_2));
            img_res.add(new gallery("24/42 موضوع 8", R.drawable.physics_epreuve8_3));
            img_res.add(new gallery("25/42 موضوع 9", R.drawable.physics_epreuve9_1));
            img_res.add(new gallery("26/42 موضوع 9", R.drawable.physics_epreuve9_2));
            img_res.add(new gallery("27/42 موضوع 9", R.drawable.physics_epreuve9_3));
            img_res.add(new gallery("28/42 موضوع 9", R.drawable.physics_epreuve9_4));
            img_res.add(new gallery("29/42 موضوع 10", R.drawable.physics_epreuve10_1));
            img_res.add(new gallery("30/42 موضوع 10", R.drawable.physics_epreuve10_2));
            img_res.add(new gallery("31/42 موضوع 10", R.drawable.physics_epreuve10_3));
            img_res.add(new gallery("32/42 موضوع 11", R.drawable.physics_epreuve11_1));
            img_res.add(new gallery("33/42 موضوع 11", R.drawable.physics_epreuve11_2));
            img_res.add(new gallery("34/42 موضوع 11", R.drawable.physics_epreuve11_3));
            img_res.add(new gallery("35/42 موضوع 12", R.drawable.physics_epreuve12_1));
            img_res.add(new gallery("36/42 موضوع 12", R.drawable.physics_epreuve12_2));
            img_res.add(new gallery("37/42 موضوع 12", R.drawable.physics_epreuve12_3));
            img_res.add(new gallery("38/42 موضوع 12", R.drawable.physics_epreuve12_4));
            img_res.add(new gallery("39/42 موضوع 13", R.drawable.physics_epreuve13_1));
            img_res.add(new gallery("40/42 موضوع 13", R.drawable.physics_epreuve13_2));
            img_res.add(new gallery("41/42 موضوع 14", R.drawable.physics_epreuve14_1));
            // Final entry: page 42 of the set, in group 14, so getCount is 42 for this id.
            img_res.add(new gallery("42/42 موضوع 14", R.drawable.physics_epreuve14_2));
        }
        // Set for id 1: 44 pages, with drawable names numbered in step with their labels.
        if (id==1) {
            img_res=new ArrayList<>();
            // Same label pattern as the other sets: page number over the total, here 44, so the
            // first page reads "01/44".
            img_res.add(new gallery("01/44", R.drawable.lesson01));
            img_res.add(new gallery("02/44", R.drawable.lesson02));
            img_res.add(new gallery("03/44", R.drawable.lesson03));
            img_res.add(new gallery("04/44", R.drawable.lesson04));
            img_res.add(new gallery("05/44", R.drawable.lesson05));
            img_res.add(new gallery("06/44", R.drawable.lesson06));
            img_res.add(new gallery("07/44", R.drawable.lesson07));
            img_res.add(new gallery("08/44", R.drawable.lesson08));
            img_res.add(new gallery("09/44", R.drawable.lesson09));
            img_res.add(new gallery("10/44", R.drawable.lesson10));
            img_res.add(new gallery("11/44", R.drawable.lesson11));
            img_res.add(new gallery("12/44", R.drawable.lesson12));
            img_res.add(new gallery("13/44", R.drawable.lesson13));
            img_res.add(new gallery("14/44", R.drawable.lesson14));
            img_res.add(new gallery("15/44", R.drawable.lesson15));
            img_res.add(new gallery("16/44", R.drawable.lesson16));
            img_res.add(new gallery("17/44", R.drawable.lesson17));
            img_res.add(new gallery("18/44", R.drawable.lesson18));
            img_res.add(new gallery("19/44", R.drawable.lesson19));
            img_res.add(new gallery("20/44", R.drawable.lesson20));
            img_res.add(new gallery("21/44", R.drawable.lesson21));
            img_res.add(new gallery("22/44", R.drawable.lesson22));
            img_res.add(new gallery("23/44", R.drawable.lesson23));
            img_res.add(new gallery("24/44", R.drawable.lesson24));
            img_res.add(new gallery("25/44", R.drawable.lesson25));
            img_res.add(new gallery("26/44", R.drawable.lesson26));
            img_res.add(new gallery("27/44", R.drawable.lesson27));
            img_res.add(new gallery("28/44", R.drawable.lesson28));
            img_res.add(new gallery("29/44", R.drawable.lesson29));
            img_res.add(new gallery("30/44", R.drawable.lesson30));
            img_res.add(new gallery("31/44", R.drawable.lesson31));
            img_res.add(new gallery("32/44", R.drawable.lesson32));
            img_res.add(new gallery("33/44", R.drawable.lesson33));
            img_res.add(new gallery("34/44", R.drawable.lesson34));
            img_res.add(new gallery("35/44", R.drawable.lesson35));
            img_res.add(new gallery("36/44", R.drawable.lesson36));
            img_res.add(new gallery("37/44", R.drawable.lesson37));
            img_res.add(new gallery("38/44", R.drawable.lesson38));
            img_res.add(new gallery("39/44", R.drawable.lesson39));
            img_res.add(new gallery("40/44", R.drawable.lesson40));
            img_res.add(new gallery("41/44", R.drawable.lesson41));
            img_res.add(new gallery("42/44", R.drawable.lesson42));
            img_res.add(new gallery("43/44", R.drawable.lesson43));
            img_res.add(new gallery("44/44", R.drawable.lesson44));

        }



        // The adapter is given whatever img_res holds once the branches above have run; for ids 1
        // to 3 that is the list just built.
        adapter = new slide_adapter(img_res);
        // Attaching the adapter makes the pager call getCount and instantiateItem for the first
        // page and its neighbours.
        viewPager.setAdapter(adapter);



    }

    //Adapter Class
    public class slide_adapter extends PagerAdapter{

        /**
         * Refetched from the activity on each instantiateItem call, not set in the constructor.
         */
        private LayoutInflater layoutInflater;
        /**
         * The empty list here is replaced at once by the constructor's argument, so the adapter
         * reads the activity's list.
         */
        ArrayList<gallery> img_res = new ArrayList<>();

        /**
         * Stores the caller's list reference; later changes to that list would change what
         * getCount and instantiateItem see without the adapter being told.
         */
        public slide_adapter(ArrayList<gallery> img_res) {

            this.img_res = img_res;
        }


        /**
         * The pager uses this count to bound positions, so instantiateItem only receives positions
         * from 0 to size minus 1.
         */
        @Override
        public int getCount() {
            //No of images we have in our swipe.
            return  img_res.size();
        }

        /**
         * Pairs a child view with the key returned by instantiateItem; that key is the page view
         * itself, so an identity match is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The cast requires the root of swipe_layout to be a RelativeLayout; any other root
            // type would make this cast fail at runtime.
            return view == (RelativeLayout) o;
        }

        /**
         * Builds one page on demand: inflates swipe_layout, fills its image and label from the
         * entry at this position, adds it to the pager and returns it as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getLayoutInflater is the enclosing activity's method, which this inner adapter can
            // call because it is not static.
            layoutInflater = getLayoutInflater();
            // attachToRoot is false so that inflation only creates the view and the parent's
            // layout params apply; the explicit addView below then attaches it exactly once.
            View view = layoutInflater.inflate(R.layout.swipe_layout,container,false);
            // The image view in swipe_layout must be a TouchImageView with the id image, and the
            // label a TextView with the id textid.
            TouchImageView imageView = view.findViewById(R.id.image);
            TextView textView = view.findViewById(R.id.textid);
            // image holds a drawable resource id, so the image is loaded from resources each time
            // the page is built.
            imageView.setImageResource(img_res.get(position).image);
            textView.setText(img_res.get(position).name);
            // The page has to be added to the container here, since the pager only shows views
            // that the adapter itself attaches.
            container.addView(view);

            // Returning the view makes it both the displayed page and the key that
            // isViewFromObject and destroyItem later receive.
            return view;
        }

        /**
         * Called when a page leaves the pager's kept range; undoes the addView from
         * instantiateItem so that the container does not keep old pages.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so it has the same RelativeLayout
            // root requirement as isViewFromObject.
            container.removeView((RelativeLayout)object);
        }
    }


    //for image and name
    public class gallery{
        /**
         * Text shown in textid on the page, for example "01/44".
         */
        public String name;
        /**
         * A drawable resource id from R.drawable, passed to setImageResource.
         */
        public int image;
        /**
         * As a non-static inner class, each instance needs an enclosing SlideActivity; onCreate
         * supplies it implicitly.
         */
        public gallery(String name,int image){
            this.name = name;
            this.image = image;
        }
    }
}
