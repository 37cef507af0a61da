package jp.raltarex.wuena.mysaicoroeng;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    // The screen's dpi: MySaicoroEng scales the decoded faces by 320/ritsu, which undoes the
    // density scaling of the drawable-xhdpi faces so they keep their pixel size.
    static int ritsu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the view inflated from the layout already sees this
        // screen's dpi.
        ritsu = getResources().getDisplayMetrics().densityDpi;
        setContentView(R.layout.activity_main);
    }
}
