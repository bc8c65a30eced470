/*
 * Robolectric tests that start BeetleshotMainActivity and check its layout, start-up flags,
 * lifecycle forwarding, score file, ads, error screen, sounds, fuel gauge and frame animation.
 * setUp gives every raw sound a fake duration so the shadowed MediaPlayer can open it, runs the
 * activity up to resume, and picks out the banner view. Most checks read what the engine and ad
 * classes log, through logged(), which joins the last n messages of one tag in the order they were
 * logged.
 */
package com.lanrorio.speed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lanrorio.speed.animation.CCAnimationHelper;
import com.lanrorio.speed.custom.ProgressBar;
import com.lanrorio.speed.exception.BugReportActivity;
import com.lanrorio.speed.exception.MyIOException;
import com.lanrorio.speed.managers.SoundManager;
import com.lanrorio.speed.scenes.LogoScene;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGRect;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BeetleshotMainActivityTest {
	private static final String INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
	private ActivityController<BeetleshotMainActivity> controller;
	private BeetleshotMainActivity activity;
	private View banner;

	@Before
	public void setUp() throws Exception {
		// Each R.raw field holds a resource id, read with getInt(null) since the fields are
		// static. Robolectric's MediaPlayer shadow needs MediaInfo for every data source it opens,
		// so each sound URI gets a 100 ms duration and no preparation delay.
		for (Field sound : R.raw.class.getFields())
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.lanrorio.speed/" + sound.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		// setup() runs create, start, postCreate, resume and visible, so the ad loads and the logo
		// scene are already in place for every test.
		controller = Robolectric.buildActivity(BeetleshotMainActivity.class).setup();
		activity = controller.get();
		// The content frame's first child is taken as the RelativeLayout, and that layout's second
		// child as the banner; startSetsUpViewsStateAndLogoScene checks that this is an AdView.
		banner = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
	}

	/* the last n messages logged under tag, oldest first */
	private static String logged(String tag, int n) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		StringBuilder text = new StringBuilder();
		// max(0, ...) lets n exceed the number of entries: with entries A, B, C and n = 2 the text
		// is "B, C", and with n = 5 it is "A, B, C".
		for (ShadowLog.LogItem item : logs.subList(Math.max(0, logs.size() - n), logs.size()))
			text.append(text.length() == 0 ? "" : ", ").append(item.msg);
		return text.toString();
	}

	@Test
	public void startSetsUpViewsStateAndLogoScene() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		RelativeLayout layout = (RelativeLayout) banner.getParent();
		assertTrue(layout.getChildAt(0) instanceof CCGLSurfaceView);
		assertTrue(banner instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		// Checks that the banner actually reaches the layout's lower edge, not only that the
		// alignment rule is set.
		assertEquals(layout.getHeight(), banner.getBottom());
		// startsWith only requires the banner load to come before the interstitial load, whatever
		// entry follows them.
		assertTrue(logged("Ads", 3).startsWith("banner load ca-app-pub-0000000000000000/0000000000, interstitial load " + INTERSTITIAL));

		assertTrue(activity._soundplay && activity._playerSound && !activity._controlShow);
		// Expected start values in order: player position, level and location level at 1, and all
		// three bonuses at 0.
		assertArrayEquals(new int[] { 1, 1, 1, 0, 0, 0 }, new int[] { activity._playerPos, activity._level,
				activity._locationLevel, activity._firstBonus, activity._secondBonus, activity._thirdBonus });
		assertSame(activity, BeetleshotMainActivity.app);
		assertSame(activity, BeetleshotMainActivity.mContext);
		// The running scene must hold a LogoScene as its first child, the shape LogoScene.scene()
		// builds.
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) instanceof LogoScene);
	}

	@Test
	public void pauseResumeAndDestroy() {
		SoundManager manager = SoundManager.sharedSoundResourceManager();
		// Music is started first because the engine logs "pause" only when its current player is
		// playing.
		manager.bPlayMenuSound();
		controller.pause();
		assertEquals("pause", logged("SoundEngine", 1));
		assertEquals("onPause", logged("CCDirector", 1));
		controller.resume();
		assertEquals("onResume", logged("CCDirector", 1));
		// Stopping and destroying must end the director and drop the shared sound manager, so the
		// next sharedSoundResourceManager() builds a new one.
		controller.pause().stop().destroy();
		assertEquals("end", logged("CCDirector", 1));
		assertNotSame(manager, SoundManager.sharedSoundResourceManager());
	}

	@Test
	public void scoreIsSavedReplacedAndLoaded() throws Exception {
		// Two rounds show that a later save replaces the earlier content: 4250 and then 17 must
		// each load back exactly.
		for (int score : new int[] { 4250, 17 }) {
			activity._score = score;
			activity.saveScore("score");
			activity._score = 0;
			activity.loadScore("score");
			assertEquals(score, activity._score);
		}
		// A missing file and a file holding "abc" must both leave _score at 17 without throwing.
		activity.loadScore("missing");
		activity.openFileOutput("text", Context.MODE_PRIVATE).write("abc".getBytes());
		activity.loadScore("text");
		assertEquals(17, activity._score);
	}

	@Test
	public void bannerHidesAndShows() {
		// Hiding must use INVISIBLE rather than GONE, and showing must restore VISIBLE.
		activity.setHideAdView(true);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		activity.setHideAdView(false);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitialLoadedAtStartIsShownThenNextIsLoaded() {
		// The interstitial requested at start has finished loading by the time setup() returns, so
		// show logs "show"; the activity must then request the next one at once.
		activity.showInterstitialAds();
		assertEquals("interstitial show " + INTERSTITIAL + ", interstitial load " + INTERSTITIAL, logged("Ads", 2));
	}

	@Test
	public void ioExceptionOpensBugReport() {
		// showException must start BugReportActivity from the running activity, with the message,
		// a newline, and then a trace beginning with the exception's class name.
		new MyIOException("disk full").showException();
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(BugReportActivity.class.getName(), intent.getComponent().getClassName());
		String report = intent.getStringExtra("fbreader.stacktrace");
		assertTrue(report.startsWith("disk full\n" + MyIOException.class.getName()));

		// The same intent is replayed into a BugReportActivity to check that the ScrollView's text
		// shows the report unchanged.
		BugReportActivity screen = Robolectric.buildActivity(BugReportActivity.class, intent).setup().get();
		ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(report, ((TextView) scroll.getChildAt(0)).getText().toString());
	}

	@Test
	public void musicLoopsStopsAndEffectsPlayOnce() {
		SoundManager manager = SoundManager.sharedSoundResourceManager();
		manager.bPlayMenuSound();
		manager.bStopMenuSound();
		manager.bPlayGameSceneSound();
		manager.bStopGameSceneSound();
		// Each music track is looped, and each stop appears in the log as a "pause" entry.
		assertEquals("play menu loop, pause, play background_music loop, pause", logged("SoundEngine", 4));

		manager.ePlayButtonClickSound();
		manager.ePlaySleepSound();
		manager.ePlayTreamSound();
		manager.ePlayWalkSound();
		manager.ePlayEndSound();
		manager.ePlayEatItemSound();
		manager.ePlayDieSound();
		manager.ePlayArriveSound();
		manager.ePlayEatItem1Sound();
		manager.ePlayEatItem2Sound();
		manager.ePlayEatItem3Sound();
		manager.ePlayPullSound();
		manager.ePlayThrowSound();
		// Each effect plays once under its own resource name; ePlayThrowSound maps to the resource
		// named thrown.
		assertEquals("play button_click once, play sleep once, play tream once, play walk once, play end once, "
				+ "play eatitem once, play die once, play arrive once, play eatitem1 once, play eatitem2 once, "
				+ "play eatitem3 once, play pull once, play thrown once", logged("SoundEngine", 13));

		// Releasing must free every player and drop the singleton, so the next call creates a new
		// manager.
		SoundManager.releaseSoundResourceManager();
		assertEquals("release all", logged("SoundEngine", 1));
		assertNotSame(manager, SoundManager.sharedSoundResourceManager());
	}

	@Test
	public void fuelGaugeStartsEmptyAndClamps() {
		// Type 1 gives an empty bar anchored at (0, 0), while type 2 gives null.
		ProgressBar bar = ProgressBar.initProgressBar(1);
		assertEquals(0, bar.getPercentage(), 0);
		assertEquals(0, bar.getAnchorPoint().x + bar.getAnchorPoint().y, 0);
		assertNull(ProgressBar.initProgressBar(2));

		// Starting from 0, -5 leaves the bar at 0 and 40 brings it to 40; the bar's own value and
		// the timer's percentage must always agree.
		bar.changePercent(-5);
		assertEquals(0, bar.getPercent(), 0);
		assertEquals(0, bar.getPercentage(), 0);
		bar.changePercent(40);
		assertEquals(40, bar.getPercent(), 0);
		assertEquals(40, bar.getPercentage(), 0);
	}

	@Test
	public void animationLoadsNumberedFramesAndRebuilds() {
		CCAnimationHelper helper = new CCAnimationHelper();
		// Three numbered frame images must load, each frame's rect covering its whole texture from
		// the origin; so the test assets must hold images of 8x4, 16x8 and 24x12 pixels.
		CCAnimation animation = helper.animationWithFile("frame", 3, 0.1f);
		// animation() must rebuild an animation equal to the first one from what animationWithFile
		// stored.
		for (CCAnimation a : new CCAnimation[] { animation, helper.animation() }) {
			assertEquals("frame", a.name());
			assertEquals(0.1f, a.delay(), 0);
			assertEquals(3, a.frames().size());
			for (int i = 0; i < 3; i++) {
				CGRect rect = a.frames().get(i).getRect();
				assertEquals(0, rect.origin.x + rect.origin.y, 0);
				assertEquals(8 * (i + 1), rect.size.width, 0);
				assertEquals(4 * (i + 1), rect.size.height, 0);
			}
		}
	}
}
