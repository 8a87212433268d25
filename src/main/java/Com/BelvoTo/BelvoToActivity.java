package Com.BelvoTo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class BelvoToActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        Window win = getWindow();
        
        // This replaces the layout set above, and the drawing view fills the window.
        DrawingSkillUP drawingSkillUP = new DrawingSkillUP(this);
        win.setContentView(drawingSkillUP);
        
        LayoutInflater inflater = (LayoutInflater)getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // A second copy of the main layout is laid over the bottom of the drawing view at full
        // width. The window's content parent is a FrameLayout, so it takes its params and gravity.
        RelativeLayout addViewRelative = (RelativeLayout)inflater.inflate(R.layout.main, null);
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        overlayParams.gravity = Gravity.BOTTOM;
        win.addContentView(addViewRelative, overlayParams);
        
        // This finds the ad in the overlay copy, because the first copy left the window when the
        // drawing view replaced it. The lookup must come after addContentView.
        AdView ad = (AdView)this.findViewById(R.id.adView);
        ad.loadAd(new AdRequest());
        
    }
}
