/*
 * Base fragment for the login screen's pages. Each subclass supplies a layout id and a bind step;
 * this class inflates the layout, keeps it as contentView, and calls bind with the hosting
 * ZomatoActivity once the view exists. bind fills the public view fields, which the activity and
 * its listeners then read. inflateOtpLayout and removeOtpLayout add and clear the OTP page inside
 * the page's own container and keep otpViews in step with it.
 */
package com.application.zomato.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.application.zomato.R;

/**
 * A page of the login screen. The OTP page is laid over it, in its otp_page_container.
 */
public abstract class LoginPageState extends Fragment {
    public View contentView;
    public View anchorView;
    public View subheadingView;
    public View focusView;
    public OtpViewHolder otpViews;

    protected abstract int getLayoutId();

    /** Finds the page's views and sets them going, once its view exists. */
    protected abstract void bind(ZomatoActivity activity, View view);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The host must be a ZomatoActivity; any other host makes this cast throw.
        bind((ZomatoActivity) requireActivity(), view);
    }

    public void inflateOtpLayout() {
        ViewGroup container = contentView.findViewById(R.id.otp_page_container);
        // The container is emptied first, so repeated calls leave exactly one OTP page in it.
        container.removeAllViews();
        View otpPage = getLayoutInflater().inflate(R.layout.layout_otp_page, container, false);
        container.addView(otpPage);
        container.setVisibility(View.VISIBLE);
        otpViews = new OtpViewHolder(otpPage);
    }

    public void removeOtpLayout() {
        ViewGroup container = contentView.findViewById(R.id.otp_page_container);
        container.removeAllViews();
        container.setVisibility(View.GONE);
        otpViews = null;
    }
}
