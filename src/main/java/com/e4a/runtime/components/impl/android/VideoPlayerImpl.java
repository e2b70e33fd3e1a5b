/*
 * Plays video in a VideoView. Only 播放视频 picks a source; the other calls pass straight to the view,
 * with positions and length in milliseconds. 停止播放 releases the player, so after it a new 播放视频 is
 * needed, not 继续播放.
 */
package com.e4a.runtime.components.impl.android;

import android.widget.VideoView;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VideoPlayer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoPlayerImpl extends VisibleComponentImpl<VideoView> implements VideoPlayer {

	public VideoPlayerImpl(ComponentContainer container) {
		super(container, new VideoView(ApplicationImpl.getContext()));
	}

	/**
	 * A file or a URL plays as it is; an asset is first copied to the cache, as VideoView reads
	 * no assets.
	 */
	@Override
	public void 播放视频(String videoPath) {
		if (ApplicationImpl.isFile(videoPath) || videoPath.contains("://")) {
			view.setVideoPath(videoPath);
		} else {
			// Slashes become underscores so nested asset paths need no folders, e.g.
			// movies/intro.mp4 becomes movies_intro.mp4 in the cache.
			File copy = new File(ApplicationImpl.getContext().getCacheDir(), videoPath.replace('/', '_'));
			try (InputStream in = ApplicationImpl.getContext().getAssets().open(videoPath)) {
				// Copied again on every call, replacing the last copy; a failed copy is printed
				// and the path is still handed to the view.
				Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				e.printStackTrace();
			}
			view.setVideoPath(copy.getPath());
		}
		// VideoView holds the start until the video is prepared.
		view.start();
	}

	@Override
	public void 继续播放() {
		view.start();
	}

	@Override
	public void 暂停播放() {
		view.pause();
	}

	@Override
	public void 停止播放() {
		view.stopPlayback();
	}

	@Override
	public int 取播放位置() {
		return view.getCurrentPosition();
	}

	@Override
	public void 置播放位置(int position) {
		view.seekTo(position);
	}

	@Override
	public int 取视频时长() {
		// -1 until the video is prepared.
		return view.getDuration();
	}

	@Override
	public boolean 取播放状态() {
		return view.isPlaying();
	}

	@Override
	public int 取缓冲进度() {
		// A percentage, 0 to 100.
		return view.getBufferPercentage();
	}
}
