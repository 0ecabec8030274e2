package com.rallezo.cc.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Goes through screens as a user does: each screen started by its intent covers the one below,
 * a finished screen uncovers it again, and taps reach the views the bindings hold. As a rule of a
 * test it holds the test's Realm and closes every screen at the end, so none stays subscribed to
 * the event bus.
 */
final class ScreenStack extends ExternalResource {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Realm realm;

    @Override
    protected void before() {
        realm = Realm.l();
    }

    @Override
    protected void after() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
        realm.close();
    }

    Realm realm() {
        return realm;
    }

    /** Starts the screen the intent names on top of the current one. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A start(Intent intent) {
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        A activity;
        try {
            Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
            stack.add(controller);
            activity = controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        return activity;
    }

    /** Starts the screen that the current one asked for. */
    <A extends Activity> A follow() {
        Intent next = shadowOf(top().get()).getNextStartedActivity();
        assertNotNull("no screen started from " + top().get(), next);
        return start(next);
    }

    /** Runs what is due on the main thread; finished screens close and uncover the one below. */
    void settle() {
        idle();
        while (!stack.isEmpty() && top().get().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) {
                top().restart().resume();
            }
            idle();
        }
    }

    /** The current screen torn down and built again from its saved state, as after a rotation. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A recreate() {
        top().recreate();
        settle();
        return (A) top().get();
    }

    void tap(View view) {
        view.performClick();
        settle();
    }

    void menu(Toolbar toolbar, int itemId) {
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Answers yes to the dialog on screen. */
    void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @SuppressWarnings("unchecked")
    <A extends Activity> A current() {
        return (A) top().get();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the writes queued in the background so far are committed. */
    static void awaitWrites() throws InterruptedException {
        final AtomicBoolean done = new AtomicBoolean();
        Realm realm = Realm.l();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                done.set(true);
            }
        }, null);
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.get() && System.nanoTime() < end) {
            idle();
            Thread.sleep(10);
        }
        realm.close();
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /** The row the list shows at this position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first view of this class in the view's tree, breadth first. */
    static <V extends View> V find(View root, Class<V> viewClass) {
        List<View> queue = new ArrayList<>();
        queue.add(root);
        for (int i = 0; i < queue.size(); i++) {
            View view = queue.get(i);
            if (viewClass.isInstance(view)) {
                return viewClass.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    queue.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no " + viewClass.getSimpleName() + " in " + root);
    }

    /** The visible texts of a view and its children, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
