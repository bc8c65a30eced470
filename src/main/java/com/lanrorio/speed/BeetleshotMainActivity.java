package com.lanrorio.speed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lanrorio.speed.managers.SoundManager;
import com.lanrorio.speed.scenes.LogoScene;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

/**
 * Single activity hosting the cocos2d view and the banner. Scenes reach the public game-state
 * fields through the static app reference.
 */
public class BeetleshotMainActivity extends Activity {
	
	
	/* shared instance of the running activity */
	public static BeetleshotMainActivity app;
	
	public static Context mContext;
	
	/* the cocos2d view */
	private CCGLSurfaceView m_glSurfaceView;

	
	/* for comparing the touch position */
	public CGPoint _touchLocation;

	/* store player's position */
	public int _playerPos;

	public CGPoint _m_playerPos;

	public int _level;
	/* for turning the level */
	public int _turnLevel;

	public int _ballPos;

	public int _ballTimes;

	public int _firstBonus;

	public int _secondBonus;

	public int _thirdBonus;

	public int _targetScore;
	
	public int _leftRightNumber;
	public int _enemyNumber;
	
	public int _eatNumber;

	public boolean _controlShow;

	public int _secondTime;

	public int _firstTime;

	public int _thirdTime;

	public int _easyMediumHard;

	public boolean _soundplay;
	
	public boolean _playerSound;

	public boolean _carmeraPlay;

	public int _score;

	public int _submitVal;

	public int _location;

	public int _locationLevel;

	
	

	// Create a view into which an ad can be placed.
	private AdView adView = null;

	// Banner ad unit ID.
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	// Interstitial Ad
	private InterstitialAd interstitialAd;
	private static final String AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	
		
		// Set before anything else so code reaching the activity statically (sound playback, bug
		// reports) finds it. Each new instance replaces the previous one.
		app = this;
		
		mContext = this;

		/* make the activity full screen and with no title */
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Window features must be requested before setContentView below, or Android throws.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		/* and to portrait orientation setting */
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		ccMacros.CCLOG("BeetleShot Game", "OnCreate");
		

		// create the parent layout holding the game view and the ad view
		RelativeLayout layout = new RelativeLayout(this);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// cocos2d view
		m_glSurfaceView = new CCGLSurfaceView(this);

		// Create an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Align the ad view to the bottom center
		RelativeLayout.LayoutParams adParams =  new RelativeLayout.LayoutParams(
			    RelativeLayout.LayoutParams.WRAP_CONTENT,
			    RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// The banner is pinned bottom-centre over the game view rather than shrinking it.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adView.setLayoutParams(adParams);	
		
		// add to parent view
		layout.addView(m_glSurfaceView);
		// Added after the game view so the banner is drawn on top of it.
		layout.addView(adView);

		// this sets the container view of our game
		setContentView(layout);

		// Start loading the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// create interstitial ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_INTERSTITIAL_UNIT_ID);
		
	    // Create ad request.
	    AdRequest interstitialAdRequest = new AdRequest.Builder().build();
	    // First interstitial load happens at start. showInterstitialAds shows the loaded ad and
	    // then starts the next load.
	    interstitialAd.loadAd(interstitialAdRequest);

		
		

		/* setting some behavior on our cocos2d view */
		CCDirector.sharedDirector().attachInView(m_glSurfaceView);

		/* hide FPS */
		CCDirector.sharedDirector().setDisplayFPS(false);
		/* Frames per second */
		CCDirector.sharedDirector().setAnimationInterval(1 / 30.0f);

		// textures with alpha channel
		CCTexture2D
				.setDefaultAlphaPixelFormat(Bitmap.Config.ARGB_8888);

		/* background sound is on by default */
		_soundplay = true;
		
		_playerSound = true;

		_controlShow = false;

		// initialize player position
		_playerPos = 1;
	 
		// Level counters start at 1 and bonuses at 0 for every new activity instance.
		_level = 1;
		_firstBonus = 0;
		_secondBonus = 0;
		_thirdBonus = 0;

		_locationLevel = 1;

		// start the cocos2d program entry
		CCDirector.sharedDirector().runWithScene(LogoScene.scene());
	 
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Resume the AdView.
		if(adView != null)
		{
			adView.resume();
		}
		
		CCDirector.sharedDirector().onResume();

	}

	@Override
	protected void onPause() {
		
		// Pause the AdView.
		if(adView != null)
		{
			adView.pause();
		}
		// The banner is paused before the activity pauses, and game audio before the director, so
		// neither keeps running in the background.
		super.onPause();

		
		/* stop the sound background */
		SoundManager.sharedSoundResourceManager()._soundEngine
				.pauseSound();

		CCDirector.sharedDirector().onPause();
	}

	@Override
	protected void onDestroy() {
		
		// Destroy the AdView.
		if(adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();

		// The director is ended first, then the shared sound manager is dropped so the next access
		// builds a fresh one.
		CCDirector.sharedDirector().end();

		/* release the resource */
		SoundManager.releaseSoundResourceManager();
	}

	/**
	 * Reads the score written by saveScore. A missing file, empty file or non-numeric text lands
	 * in the catch and leaves _score unchanged.
	 */
	public void loadScore(String savefile) {
		try { 
			ccMacros.CCLOG("file reading", "reading scores from " + savefile);

			FileInputStream fIn;
		    fIn = openFileInput(savefile);
		    InputStreamReader isr = new InputStreamReader(fIn);     
		            
		    // At most six characters are read. For "4250" the two unused slots stay '\0', and
		    // trim() strips them before parsing.
		    char[] buf = new char[6];
		    isr.read(buf);
		    isr.close();
		    fIn.close();
		    String readString = new String(buf);
		    _score = Integer.parseInt(readString.trim());
		  
			
			ccMacros.CCLOG("file reading result", "" + _score);

		} catch (Exception e) {
			
			/* that's ok to have no file */
		}
	}

	/**
	 * Writes _score as decimal text, replacing any earlier contents. Write failures are silently
	 * dropped.
	 */
	public void saveScore(String savefile) {
		try {
			ccMacros.CCLOG("file writing", "writing scores to " + savefile);
			
			FileOutputStream fOut;
			
			fOut = openFileOutput(savefile, MODE_PRIVATE);
	        OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	        
	      // Write the string to the file
	        osw.write( "" + _score   );
	        
	        // to ensure that everything is
	        // really written out and close 
	        osw.flush();
	        osw.close();
	        fOut.close();
			
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the stored point itself, so callers share it with setBufPlayerPos.
	 */
	public CGPoint getBufPlayerPos() {
		return _m_playerPos;
	}

	public void setBufPlayerPos(CGPoint rpos) {
		_m_playerPos = rpos;
	}
	
	

	/**
	 * May be called from the game thread. Views must only be touched on the UI thread, hence the
	 * post.
	 */
	public void setHideAdView(boolean bHide) {
		
		// messages on UI
        runOnUiThread(new Runnable() {
        	
            @Override
            public void run() {
        		
        		if(bHide == true)
        			adView.setVisibility(View.INVISIBLE);
        		else
        			adView.setVisibility(View.VISIBLE);
            }
        });
        
	}

	/**
	 * Posted to the UI thread because ad calls here touch views. It shows the loaded ad and then
	 * requests the next one.
	 */
	public void showInterstitialAds(){
		
		// messages on UI
		runOnUiThread(new Runnable() {
        	
            @Override
            public void run() {
        		
                interstitialAd.show();
                // Create ad request.
                AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(interstitialAdRequest);
            }
        });
	}
}
