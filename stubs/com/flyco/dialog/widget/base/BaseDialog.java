// Stand-in for FlycoDialog's BaseDialog: a plain Dialog that shows onCreateView(), with optional width scale and show/dismiss animations.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected View mContentView;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private float widthScale;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = onCreateView();
        setContentView(mContentView);
        Window window = getWindow();
        if (window != null && widthScale > 0) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            window.setLayout((int) (dm.widthPixels * widthScale), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (showAnim != null && mContentView != null) {
            showAnim.playOn(mContentView);
        }
    }

    /** Starts the dismiss animation (decoration only) and dismisses right away. */
    @Override
    public void dismiss() {
        if (dismissAnim != null && mContentView != null && isShowing()) {
            dismissAnim.playOn(mContentView);
        }
        // FlycoDialog's own BaseDialog holds back the real dismiss until the dismiss animation
        // ends; here the window closes at once, so that animation cannot be seen.
        super.dismiss();
    }
}
