/*
 * Clickable span for terms-style links in login text. Tapping opens the given url in
 * WebViewActivity, titled with the titleRes string. Drawing removes the underline and applies the
 * chosen font and color. Both read the activity from the handler's weak reference and do nothing
 * once it has been collected.
 */
package com.application.zomato.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.android.zcommons.webview.ui.WebViewActivity;
import com.zomato.ui.atomiclib.utils.FontWrapper;

public final class TermsClickableSpan extends ClickableSpan {
    public final int color;
    public final LoginFlowHandler tracker;
    public final String url;
    public final int titleRes;
    public final FontWrapper.Fonts font;

    public TermsClickableSpan(LoginFlowHandler tracker, String url, int titleRes, FontWrapper.Fonts font, int color) {
        this.tracker = tracker;
        this.url = url;
        this.titleRes = titleRes;
        this.font = font;
        this.color = color;
    }

    @Override
    public final void onClick(@NonNull View tv) {
        final Activity nonNull = tracker.activityRef.get();
        if(nonNull != null) {
            // titleRes must name a string resource, or getString throws
            // Resources.NotFoundException.
            String title = nonNull.getResources().getString(titleRes);
            nonNull.startActivity(WebViewActivity.newIntent(nonNull, url, title));
        }
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // The base ClickableSpan sets the link color and underline first, and the lines below
        // override both.
        super.updateDrawState(ds);

        final Context context = tracker.activityRef.get();
        if(context == null) {
            // Returning here keeps the default underlined link look from super.
            return;
        }
        ds.setUnderlineText(false);
        context.getApplicationContext();

        ds.setTypeface(FontWrapper.getTypeface(font));

        ds.setColor(color);
    }
}
