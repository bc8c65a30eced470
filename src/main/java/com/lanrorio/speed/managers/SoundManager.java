/*
 * Hands out one lazily created SoundManager that wraps the cocos2d SoundEngine. The b methods play
 * looping background tracks or pause them, and the e methods fire effects from raw resources.
 * Every call uses the activity's static app as context. releaseSoundResourceManager frees all
 * sounds and drops the instance, so the next request builds a fresh one.
 */
package com.lanrorio.speed.managers;

import com.lanrorio.speed.BeetleshotMainActivity;
import com.lanrorio.speed.R;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;

public class SoundManager extends CCNode {
	
	/* sound resource manager */
	public SoundEngine _soundEngine;
	
	
	static SoundManager _sharedSoundResource = null;
	
	public static SoundManager sharedSoundResourceManager(){
		
		// Locking on the class makes concurrent first calls share one instance.
		synchronized (SoundManager.class) {
			
			if(null == _sharedSoundResource){
			
				_sharedSoundResource = new SoundManager();
			}
		 
			return _sharedSoundResource;
		}
	}
	
	public static void releaseSoundResourceManager(){
		if(null != _sharedSoundResource){
			
			SoundEngine.sharedEngine().realesAllSounds();
			
			// Clearing the reference lets the next sharedSoundResourceManager call create a new
			// manager.
			_sharedSoundResource = null;
		}
	} 
	
	public SoundManager(){
		
		_soundEngine = SoundEngine.sharedEngine();
	}
	
	public void bPlayMenuSound(){
		
		_soundEngine.playSound(BeetleshotMainActivity.app,R.raw.menu, true);
	}
	
	public void bStopMenuSound(){
		
		// Both stop methods pause whatever sound the engine is currently playing, not a specific
		// track.
		_soundEngine.pauseSound();
	}
	
	public void bPlayGameSceneSound(){
		
		_soundEngine.playSound(BeetleshotMainActivity.app,R.raw.background_music, true);	
	}
	
	public void bStopGameSceneSound(){
		
		_soundEngine.pauseSound();
	}
	
	public void ePlayButtonClickSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.button_click);
	}
	
	public void ePlaySleepSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.sleep);
	}
	
	public void ePlayTreamSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.tream);
	}
	
	public void ePlayWalkSound(){
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.walk);
	}
	
	public void ePlayEndSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.end);
	}
	
	public void ePlayEatItemSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.eatitem);
	}
	
	/**
	 * Unlike the other effects, this goes through playSound with looping off rather than
	 * playEffect.
	 */
	public void ePlayDieSound(){
		
		_soundEngine.playSound(BeetleshotMainActivity.app,R.raw.die, false);
	}
	
	public void ePlayArriveSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.arrive);
	}
	
	public void ePlayEatItem1Sound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.eatitem1);
	}
	
	public void ePlayEatItem2Sound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.eatitem2);
	}
	
	public void ePlayEatItem3Sound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.eatitem3);
	}
	
	public void ePlayPullSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.pull);
	}
	
	public void ePlayThrowSound(){
		
		_soundEngine.playEffect(BeetleshotMainActivity.app,R.raw.thrown);
	}
}
