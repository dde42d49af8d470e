// Stand-in (stubs/) for the B4A runtime's MediaPlayerWrapper: plays a file of the assets.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerWrapper {
    private MediaPlayer player;

    public void Initialize() {
        player = new MediaPlayer();
    }

    /** dir is the assets folder, the only one that holds media here. */
    public void Load(String dir, String fileName) throws IOException {
        player.reset();
        // dir goes unused, so the file is always opened from the assets, unlike B4A's Load, which
        // reads from the folder that dir names.
        try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        player.prepare();
    }

    public void Play() {
        player.start();
    }

    public void Pause() {
        player.pause();
    }

    /** Stops and rewinds; the track stays loaded, so Play starts it again. */
    public void Stop() {
        player.pause();
        player.seekTo(0);
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }

    public int getPosition() {
        return player.getCurrentPosition();
    }

    public void setPosition(int position) {
        player.seekTo(position);
    }

    public int getDuration() {
        return player.getDuration();
    }

    public boolean getLooping() {
        return player.isLooping();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }
}
