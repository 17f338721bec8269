/*
 * Keeps one shared stack of activities; Holder builds it around a new empty Stack, and the outer
 * instance field copies Holder.instance when ActivityStack initializes, so both fields name the
 * same object.
 */
package app.activitystack;

import android.app.Activity;

import java.util.Stack;

/**
 * 维护Activity 的列表
 */
public final class ActivityStack {
    public final Stack<Activity> stack;   //  Activity栈

    public ActivityStack(Stack<Activity> stack) {
        this.stack = stack;
    }

    /**
     * A null activity is ignored; otherwise Stack.remove drops the first equal entry, and an
     * absent activity leaves the stack unchanged.
     */
    public final void remove(Activity activity) {
        if (activity != null) {
            this.stack.remove(activity);
        }
    }

    public static final class Holder {
        public static final ActivityStack instance;

        static {
            Stack stack = new Stack();
            instance = new ActivityStack(stack);
        }
    }

    public static final ActivityStack instance;

    static {
        instance = ActivityStack.Holder.instance;
    }


}
