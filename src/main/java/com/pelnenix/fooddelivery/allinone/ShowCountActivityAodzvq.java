/*
 * Records one launch of an app chosen by its key in GlobalUtils.appListMap, shows the new launch
 * count as an ordinal, and after two seconds starts that app and closes itself. It raises
 * total_opened by one, stamps today's date as the last-opened date, and saves the app through
 * GlobalUtils.saveApp. It also bumps a per-day launch counter in shared preferences keyed by the
 * same date string.
 */
package com.pelnenix.fooddelivery.allinone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.utils.CorrectSizeUtil;
import com.pelnenix.fooddelivery.allinone.utils.GlobalUtils;
import com.pelnenix.fooddelivery.allinone.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShowCountActivityAodzvq extends AppCompatActivity {

    CorrectSizeUtil mCorrectSize=null;

    Context mContext=null;
    TextView tv_ordinal=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_count_lfedec);

        mContext=this;
        Bundle bundle =getIntent().getExtras();
        // The "position" extra is the string key of the app in appListMap; getExtras must return a
        // non-null bundle here.
        final String pos=bundle.getString("position");

         tv_ordinal=(TextView)findViewById(R.id.tv_ordinal);

        if(pos!=null) {

            // Changes are made to the object held in the shared map, so other screens reading
            // appListMap see the new count and date.
            final AppList appDetail = GlobalUtils.appListMap.get(pos);

            Date date = Calendar.getInstance().getTime();
            // The yyyy-MM-dd string serves as both the saved last-opened date and the key of the
            // per-day counter below.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = dateFormat.format(date);

            appDetail.setTotal_opened(appDetail.getTotal_opened() + 1);
            appDetail.setLast_time_opened(strDate);
             // The count is shown after the increment, so an app's first launch shows "1st".
             tv_ordinal.setText(getOrdinalFor(appDetail.getTotal_opened()));
            GlobalUtils.saveApp(appDetail,mContext,pos);


            Handler handler = new Handler();
            // Waits 2000 ms so the ordinal stays on screen before the target app opens.
            handler.postDelayed(new Runnable() {
                public void run() {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(appDetail.getPackage_name());
                    if (launchIntent != null) {
                        // NEW_TASK starts the target app in its own task rather than on top of
                        // this one.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(launchIntent);//null pointer check in case package name was not found
                    }
                    else{
                            Toast.makeText(ShowCountActivityAodzvq.this, "Package not found", Toast.LENGTH_SHORT).show();
                        }
                    // finish runs in both branches, so this screen closes after the delay whether
                    // or not the package was found.
                    finish();
                }
            }, 2000);

            // Per-day launch total keyed by strDate, so the key always matches the saved
            // last-opened date. A day with no entry starts from 0.
            int current_record=SharedPreferencesUtils.getInt(mContext,strDate,0);
            current_record++;
            SharedPreferencesUtils.putInt(mContext,strDate,current_record);
        }


        mCorrectSize = CorrectSizeUtil.getInstance(this);
        mCorrectSize.correctSize();
    }

    /**
     * Numbers ending in 11, 12 or 13 take "th", which is found from the remainder by 100: 111
     * gives "111th". Otherwise the last digit picks the suffix: 21 gives "21st", 102 gives
     * "102nd", 4 gives "4th". value is expected to be non-negative.
     */
    public static String getOrdinalFor(int value) {
        int hundredRemainder = value % 100;
        String suffix = "";

        if (hundredRemainder == 11 || hundredRemainder == 12 || hundredRemainder == 13) {
            suffix = "th";
        } else {
            String[] ordinals = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
            suffix = ordinals[value % 10];
        }

        return value + suffix;
    }

}
