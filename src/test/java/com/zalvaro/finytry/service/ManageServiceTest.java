/*
 * Creates ManageService and checks the notification it posts: id 233, flagged ongoing, built from
 * the notification_1_msg layout. Inflating that remote view into a FrameLayout and clicking
 * relative_1 must start HomeActivity, so the view's click opens the home screen.
 */
package com.zalvaro.finytry.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvaro.finytry.R;
import com.zalvaro.finytry.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManageServiceTest {

    @Test
    public void createdServicePostsOngoingNotificationThatOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(ManageService.class);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(233);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notification_1_msg, notification.contentView.getLayoutId());

        // apply inflates the remote layout and replays its actions, including the click handler,
        // so the click can be performed as on an ordinary view.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        content.findViewById(R.id.relative_1).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
