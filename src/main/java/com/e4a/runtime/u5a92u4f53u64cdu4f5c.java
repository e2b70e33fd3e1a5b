package com.e4a.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;

import java.io.File;
import java.io.IOException;

@SimpleObject
public final class u5a92u4f53u64cdu4f5c {
	/**
	 * One player is shared by every static call here. Each 播放音乐 call releases it and replaces it
	 * with a new instance.
	 */
	private static MediaPlayer mp;
	/**
	 * True once playback completes and the player is released, or while the last file could not be
	 * played. Every other method checks it so it never calls into a released or unprepared player.
	 */
	private static boolean over;
	
	private u5a92u4f53u64cdu4f5c() { }

	@SimpleFunction
	public static void 播放音乐(String mFile) {
		if(mp != null) mp.release();
		mp = new MediaPlayer();
		over = true;
		try {
			// paths outside the SD card are read from the app's assets
			if(!ApplicationImpl.isFile(mFile)) {
				AssetFileDescriptor asset = ApplicationImpl.getContext().getAssets().openFd(mFile);
				mp.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
				asset.close();
			}else
				if(new File(mFile).exists()) mp.setDataSource(mFile);
			mp.prepare();
			mp.start();
			over = false;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Completion releases the player. A looping player never completes, so it stays usable.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// a player that was replaced no longer speaks for the shared one
				if(mp == u5a92u4f53u64cdu4f5c.mp) over = true;
				mp.release();
			}
		});
	}
	
	@SimpleFunction
	public static void 继续播放() {
		if(!over)try { mp.start(); } catch (IllegalArgumentException e) { e.printStackTrace(); }
	}
	
	@SimpleFunction
	public static void 停止播放() {
		if(!over)try { mp.stop(); } catch (IllegalArgumentException e) { e.printStackTrace(); }
	}
	
	@SimpleFunction
	public static void 暂停播放() {
		if(!over)try { mp.pause(); } catch (IllegalArgumentException e) { e.printStackTrace(); }
	}

	@SimpleFunction
	public static boolean 取循环播放() {
		return !over && mp.isLooping();
	}
	
	@SimpleFunction
	public static void 置循环播放(boolean value) {
		if(!over) mp.setLooping(value);
	}

	@SimpleFunction
	public static int 取音乐时长() {
		return over ? 0:mp.getDuration();
	}

	@SimpleFunction
	public static int 取播放位置() {
		return over ? 0:mp.getCurrentPosition();
	}
	
	@SimpleFunction
	public static void 置播放位置(int value) {
		if(!over) mp.seekTo(value);
	}

	@SimpleFunction
	public static void 置播放音量(float Right, float Left) {
		if(!over) mp.setVolume(Left, Right);
	}

	@SimpleFunction
	public static boolean 取播放状态() {
		return !over && mp.isPlaying();
	}
}
