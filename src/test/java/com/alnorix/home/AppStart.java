package com.alnorix.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The start (README): starts the backend stand-in, launches the manifest's launcher activity as
 * Android would (MyApp created first), lets its start-up run (on a first run: shows the welcome
 * pages, then goes through them and taps "enter"), prints the visible texts and writes
 * target/start-screen.png. Not a test: Surefire's default pattern skips it; run it with
 * -Dtest=AppStart. -Dstart.seconds=N lets the start-up run N seconds (default 8).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        String host = Backend.start().apiBase();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        System.out.println("Backend stand-in at " + host + "; launching " + name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        runStartUp();
        ViewPager welcome = activity.findViewById(R.id.vp);
        if (welcome != null && welcome.isShown()) {
            // a first run: the welcome pages, then "enter" on the last one as a new user would
            System.out.println("---- welcome pages ----");
            for (String text : Screen.texts(welcome)) {
                System.out.println(text);
            }
            welcome.setCurrentItem(welcome.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("---- tapping 立即体验 ----");
            Screen.tap(activity, "立即体验");
            runStartUp();
        }
        System.out.println("---- visible texts ----");
        for (String text : Screen.texts(activity)) {
            System.out.println(text);
        }
        File png = new File("target/start-screen.png");
        Screen.png(activity, png);
        System.out.println("---- picture: " + png.getAbsolutePath());
    }

    /** Lets the start-up run start.seconds on the clock, while the network answers. */
    private static void runStartUp() throws InterruptedException {
        long until = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 8);
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
