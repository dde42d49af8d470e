// Stand-in (stubs/) for the B4A runtime's NotificationWrapper.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private static final String CHANNEL = "b4a";
    private String icon;
    private String title;
    private String body;
    private Class<?> activity;

    public void setIcon(String drawableName) {
        icon = drawableName;
    }

    public void SetInfo(String title, String body, Object activity) {
        this.title = title;
        this.body = body;
        this.activity = (Class<?>) activity;
    }

    public void Notify(int id) {
        Context c = BA.applicationContext;
        NotificationManager manager = c.getSystemService(NotificationManager.class);
        // The channel's low importance leaves the notification silent, whereas B4A's Notification
        // plays a sound and vibrates by default.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_LOW));
        manager.notify(id, new Notification.Builder(c, CHANNEL)
                .setSmallIcon(c.getResources().getIdentifier(icon, "drawable", c.getPackageName()))
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(PendingIntent.getActivity(c, 0, new Intent(c, activity), PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    public void Cancel(int id) {
        BA.applicationContext.getSystemService(NotificationManager.class).cancel(id);
    }
}
