/*
 * Calls the media, database and conversion functions statically. Playback is checked through
 * ShadowMediaPlayer, SQL through a real database file, and conversions by value.
 */
package com.e4a.runtime;

import static com.e4a.runtime.u5a92u4f53u64cdu4f5c.*;
import static com.e4a.runtime.u6570u636eu5e93u64cdu4f5c.*;
import static com.e4a.runtime.u8f6cu6362u64cdu4f5c.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.os.Looper;

import com.e4a.runtime.android.ApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The media, database and conversion functions, as an app calls them once ApplicationImpl runs.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

	@Test
	public void media() {
		Robolectric.setupActivity(ApplicationImpl.class);
		// Every player is given a 2000 ms duration. The create listener keeps the latest player so
		// the test can inspect it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		MediaPlayer[] player = new MediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
		播放音乐("tone.wav");
		assertTrue(取播放状态());
		assertEquals(2000, 取音乐时长());
		暂停播放();
		assertFalse(取播放状态());
		继续播放();
		置播放位置(500);
		// Idling lets the seek finish, so the position then reads 500.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(500, 取播放位置());
		置循环播放(true);
		assertTrue(取循环播放());
		置播放音量(0.5f, 0.25f);
		assertEquals(0.5f, shadowOf(player[0]).getRightVolume(), 0);
		停止播放();
		assertFalse(取播放状态());
		MediaPlayer first = player[0];
		播放音乐("tone.wav");
		// Starting a second track must end the first player, and a late completion from that old
		// player must not stop the new one. The new player's own completion sets the duration to
		// 0, and 继续播放 then does not resume.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		shadowOf(first).invokeCompletionListener();
		assertTrue(取播放状态());
		shadowOf(player[0]).invokeCompletionListener();
		assertEquals(0, 取音乐时长());
		继续播放();
		assertFalse(取播放状态());
	}

	@Test
	public void database() {
		Robolectric.setupActivity(ApplicationImpl.class);
		// The table name is the quoted identifier my "t, with the doubled quote standing for one
		// quote. 取记录数 takes the unquoted name and must still count 2 rows.
		数据库执行("test.db", "create table \"my \"\"t\"(id integer, name text)");
		数据库执行("test.db", "insert into \"my \"\"t\" values (1, 'a')");
		数据库执行("test.db", "insert into \"my \"\"t\" values (2, 'b')");
		// Each field is followed by the column separator and each row by the row separator; a
		// query with no rows gives "".
		assertEquals("1,a,;2,b,;", 数据库查询("test.db", "select * from \"my \"\"t\" order by id", ",", ";").getString());
		assertEquals("", 数据库查询("test.db", "select * from \"my \"\"t\" where id > 2", ",", ";").getString());
		assertEquals(2, 取记录数("test.db", "my \"t"));
		assertThrows(SQLiteException.class, () -> 数据库执行("test.db", "insert into nowhere values (1)"));
	}

	@Test
	public void conversion() {
		assertEquals(65, 字符转代码("AB"));
		assertThrows(IllegalArgumentException.class, () -> 字符转代码(""));
		// The code wraps past 65535: 65601 − 65536 = 65, which gives "A".
		assertEquals("A", 代码转字符(65601));
		// -1 becomes eight hex digits, and parsing those digits back gives -1, so both conversions
		// treat values as 32-bit two's complement.
		assertEquals("ffffffff", 到十六进制(-1));
		assertEquals(255, 到十进制("ff"));
		assertEquals(-1, 到十进制(到十六进制(-1)));
		assertEquals("1.5", 到文本(1.5));
		assertEquals(2.5f, 到数值("2.5"), 0);
	}
}
