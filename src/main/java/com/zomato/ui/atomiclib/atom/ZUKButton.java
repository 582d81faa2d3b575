/*
 * Draws a button inside a RelativeLayout by inflating one layout and restyling it from integer
 * codes for type, size and color. Every setter stores its value in a field and then calls
 * applyStyle. applyStyle sets the text sizes, the layout params through updateLayoutSize, the
 * enabled look through setEnabled, a background chosen by type, and finally the title, subtitle
 * and icon text with their visibility. Types 2, 3 and 4 get large corners, a separator and a fixed
 * color each; type 1 is outlined; every other type is filled with the color from getPrimaryColor.
 * The views field is filled by initViews, which every constructor runs, and setTitle rebuilds the
 * whole inflated content.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.tabbed.data.DimenResolver;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.AtomStyleables;
import com.zomato.ui.atomiclib.molecules.ZProgressView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.zimageloader.ZImageLoader;

/**
 * Button built from a single inflated layout that is styled by its type, size and color.
 */
public class ZUKButton extends RelativeLayout {

    public static final GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    /**
     * Corner radius in pixels for types other than 2, 3 and 4, read from a dimension resource when
     * the button is constructed.
     */
    public final int smallCornerRadius = DimenResolver.getPixels(this,
            R.dimen.sushi_spacing_micro);
    /**
     * Corner radius for types 2, 3 and 4; it is also used for every corner of their focus
     * background in applyStyle.
     */
    public final int largeCornerRadius = DimenResolver.getPixels(this,
            R.dimen.size_26);
    /**
     * Replaced on each initViews call, so view references taken from an earlier instance no longer
     * point at the shown children after setTitle.
     */
    public ButtonViews views;
    public int buttonType = 0;
    public int buttonSize = 0;
    /**
     * Integer.MIN_VALUE + 1 marks an unset color; getPrimaryColor falls back to the theme accent
     * color for it and for any code it does not list.
     */
    public int buttonColor = Integer.MIN_VALUE + 1;
    /**
     * customWidth and customHeight use Integer.MIN_VALUE + 1 to mean "not given"; updateLayoutSize
     * applies them only when they differ from it.
     */
    public int customWidth = Integer.MIN_VALUE + 1;
    public int customHeight = Integer.MIN_VALUE + 1;

    public CharSequence primaryText = "";
    public String subText = "";
    public String iconText = "";
    /**
     * When true and spannableText is non-null, applyStyle shows spannableText instead of
     * primaryText; setSpannable turns it on and setButtonPrimaryText turns it off.
     */
    public boolean useSpannable = false;
    public Spannable spannableText;
    public boolean enabledState = true;
    /**
     * While true, the underlying View stays enabled, and so clickable, even when enabledState is
     * false; the disabled look is still drawn.
     */
    public boolean clickableIfDisabled = false;
    /**
     * Drawable resource id for the optional background image; 0 hides the image view.
     */
    public int backgroundImageResId;

    public ZUKButton(Context context) {
        super(context);
        initViews();
    }

    public ZUKButton(Context context, int type) {
        super(context);
        // The type is stored before initViews so that the first applyStyle already uses it.
        this.buttonType = type;
        initViews();
    }

    public ZUKButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the styleable attributes by index, each index feeding one field. getString returns
        // null for unset text, which TextUtils.isEmpty in applyStyle treats as empty.
        TypedArray a = context.obtainStyledAttributes(attrs, AtomStyleables.ZUKButton);
        try {
            buttonType = a.getInt(6, 0);
            buttonSize = a.getInt(5, 0);
            primaryText = a.getString(3);
            subText = a.getString(4);
            iconText = a.getString(2);
            enabledState = a.getBoolean(7, true);
            // With no color attribute, the default comes from ViewUtils2.getDefaultButtonColor
            // rather than the unset marker.
            buttonColor = a.getInt(8,
                    ViewUtils2.getDefaultButtonColor(getContext()));
            customWidth = a.getDimensionPixelOffset(1,
                    Integer.MIN_VALUE + 1);
            customHeight = a.getDimensionPixelOffset(
                    0, Integer.MIN_VALUE + 1);
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            a.recycle();
        }
        initViews();
    }

    /**
     * Maps a color name to the code used by buttonColor. Null or an unknown name gives the unset
     * marker, which getPrimaryColor resolves to the theme accent. For example, "grey" gives 3,
     * which getPrimaryColor turns into sushi_grey_500.
     */
    public static int colorNameToIndex(String color) {
        if (color == null) {
            return Integer.MIN_VALUE + 1;
        }
        switch (color) {
            case "green":
                return 0;
            case "blue":
                return 1;
            case "gold":
                return 4;
            case "grey":
                return 3;
            case "white":
                return 8;
            case "black":
                return 6;
            case "disabled":
                return 5;
            case "purple":
                return 7;
            default:
                return Integer.MIN_VALUE + 1;
        }
    }

    /**
     * Type 2, 3 or 4 yields largeCornerRadius and any other type smallCornerRadius; applyStyle and
     * setEnabled both call this, so their shapes agree.
     */
    private int getButtonCornerRadius() {
        int cornerRadius = 0;
        if (buttonType == 3 || buttonType == 2 || buttonType == 4) {
            cornerRadius = largeCornerRadius;
        } else {
            cornerRadius = smallCornerRadius;
        }
        return cornerRadius;
    }

    /**
     * Resolves buttonColor to a color int. Codes 0, 1, 3, 4, 6, 7 and 8 come from fixed palette
     * colors and code 2 from the theme's themeColor500 attribute. Anything else, including 5 and
     * the unset marker, comes from the theme's colorAccent.
     */
    private int getPrimaryColor() {
        int color;
        switch (buttonColor) {
            case 0:
                color = ResourceUtils.getColor(R.color.sushi_green_500);
                break;
            case 1:
                color = ResourceUtils.getColor(R.color.sushi_blue_500);
                break;
            case 4:
                color = ResourceUtils.getColor(R.color.sushi_yellow_500);
                break;
            case 3:
                color = ResourceUtils.getColor(R.color.sushi_grey_500);
                break;
            case 8:
                color = ResourceUtils.getColor(R.color.sushi_white);
                break;
            case 2:
                color = ViewUtils2.getThemeColor(R.attr.themeColor500, getContext());
                break;
            case 6:
                color = ResourceUtils.getColor(R.color.sushi_black);
                break;
            case 7:
                color = ResourceUtils.getColor(R.color.sushi_purple_500);
                break;
            default:
                color = ViewUtils2.getThemeColor(android.R.attr.colorAccent, getContext());
                break;
        }
        return color;
    }

    /**
     * Private overload taking a View, separate from View.setElevation(float), which setEnabled
     * calls directly with 0 or a pixel value.
     */
    private void setElevation(View btn) {
        btn.setElevation(getContext().getResources().getDimension(R.dimen.elevation_small));
    }

    private void setFilledButtonFeedback(View btn) {
        // View.setForeground is available on every View only from API 23, so older devices get no
        // press overlay. Types 2, 3 and 4 get a variant drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int drawable = R.drawable.rounded_feedback_ripple_white_overlay;
            if (buttonType == 3 || buttonType == 2 || buttonType == 4) {
                drawable = R.drawable.rounded_feedback_ripple_white_overlay_for_login_button;
            }
            btn.setForeground(getContext().getResources().getDrawable(drawable));
        }
    }

    private void setupBackgroundImage(int backgroundImageResId) {
        // A disabled button never shows the image. Only the parameter is forced to 0; the
        // backgroundImageResId field keeps its value, so a later enabled restyle shows the image
        // again.
        if (!enabledState) {
            backgroundImageResId = 0;
        }

        ImageView backgroundImage = findViewById(R.id.background_image);
        if (backgroundImageResId == 0) {
            backgroundImage.setVisibility(GONE);
            return;
        }

        backgroundImage.setVisibility(VISIBLE);

        // Loads the resource into backgroundImage through ZImageLoader, with a
        // BackgroundImageLoadListener bound to that same view.
        ZImageLoader.loadImageResource(backgroundImageResId, 0, Integer.MIN_VALUE + 1, Integer.MIN_VALUE + 1,
                backgroundImage, null, null, new BackgroundImageLoadListener(backgroundImage));
    }

    public final void applyDisabledTextStyle(TextView textView) {
        // A null view is ignored. Otherwise the text turns grey with a small light shadow (radius
        // 2, offset 0, 1).
        if (textView == null) return;

        textView.setTextColor(getContext().getResources().getColor(R.color.sushi_grey_500));
        textView.setShadowLayer(2, 0, 1,
                getContext().getResources().getColor(R.color.color_white_trans_ninety));
    }

    /**
     * Chooses the enabled text color: outlined type 1 uses the primary color, color code 6
     * (sushi_black) uses yellow text, and anything else uses white. The shadow left by the
     * disabled style is then cleared.
     */
    public final void applyEnabledTextStyle(TextView textView) {
        if (textView == null) return;

        // Update text color
        if (buttonType == 1) {
            textView.setTextColor(getPrimaryColor());
        } else if (buttonColor == 6) {
            textView.setTextColor(getContext().getResources().getColor(R.color.sushi_yellow_500));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.sushi_white));
        }
        // Remove shadow
        textView.setShadowLayer(0, 0, 0, 0);
    }

    public final void initViews() {
        // Children are cleared first so that repeated calls don't stack copies of the layout. With
        // attachToRoot true, inflate returns this view, and ButtonViews searches it for the
        // children.
        this.removeAllViews();
        View btn_layout = LayoutInflater.from(getContext()).inflate(R.layout.new_zuk_button,
                this, true);
        views = new ButtonViews(btn_layout);
        applyStyle();
    }

    public final void updateLayoutSize() {
        ViewGroup.LayoutParams params = this.getLayoutParams();

        // Without layout params, for example before the button has a parent, nothing is sized
        // here; onAttachedToWindow calls this again.
        if (params == null) {
            return;
        }

        // Size codes 0 and 2 set only the height, while 1 and 4 set both dimensions. Code 3
        // applies the custom size only when both width and height are given. Code 5 applies
        // whichever custom value is given and defaults the height to size_44. For example, size 5
        // with customWidth 300 and no custom height gives width 300 and the size_44 height.
        // Unknown codes leave the params unchanged.
        switch (buttonSize) {
            case 5:
                if (customWidth != Integer.MIN_VALUE + 1) {
                    params.width = customWidth;
                }
                if (customHeight != Integer.MIN_VALUE + 1) {
                    params.height = customHeight;
                } else {
                    params.height = DimenResolver.getPixels(this, R.dimen.size_44);
                }
                break;
            case 0:
                params.height = DimenResolver.getPixels(this, R.dimen.size_52);
                break;
            case 3:
                if (customWidth != Integer.MIN_VALUE + 1 && customHeight != Integer.MIN_VALUE + 1) {
                    params.height = customHeight;
                    params.width = customWidth;
                }
                break;
            case 1:
                params.width = DimenResolver.getPixels(this, R.dimen.size_140);
                params.height = DimenResolver.getPixels(this, R.dimen.size_52);
                break;
            case 2:
                params.height = DimenResolver.getPixels(this, R.dimen.size_44);
                break;
            case 4:
                params.width = DimenResolver.getPixels(this, R.dimen.size_64);
                params.height = DimenResolver.getPixels(this, R.dimen.sushi_spacing_loose);
                break;
        }

        // Setting the params back makes the new size take effect in the next layout pass.
        this.setLayoutParams(params);
    }

    public final void setLoadingState(boolean active) {
        // While active, the progress view replaces the content. Afterwards the icon and subtitle
        // return only if their text is non-empty, and clicks are blocked only while loading.
        views.progressView.setVisibility(active ? VISIBLE : GONE);
        views.buttonLayout.setVisibility(active ? GONE : VISIBLE);
        views.titleView.setVisibility(active ? GONE : VISIBLE);
        views.iconView.setVisibility((!active && !TextUtils.isEmpty(iconText)) ? VISIBLE : GONE);

        if (!TextUtils.isEmpty(subText)) {
            views.subtitleView.setVisibility(active ? View.GONE : View.VISIBLE);
        } else {
            views.subtitleView.setVisibility(View.GONE);
        }

        super.setClickable(!active);
    }

    public final void applyStyle() {
        setGravity(Gravity.CENTER);

        // Only size codes 2, 4 and 5 change text size. Other codes keep whatever sizes the current
        // inflation already has, including sizes set by an earlier call for another code.
        switch (buttonSize) {
            case 2:
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dimen_15));
                break;
            case 4:
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                        R.dimen.padding_very_small));
                views.titleView.setAllCaps(true);
                break;
            case 5:
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.sushi_spacing_extra));
                views.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.sushi_spacing_macro));
                break;
        }

        updateLayoutSize();

        // setEnabled draws a background for the current state first; the type branches below then
        // set their own backgrounds after it.
        setEnabled(enabledState);

        int radius = getButtonCornerRadius();
        // Eight values, one x and one y radius for each of the four corners, in the layout
        // GradientDrawable uses for per-corner radii.
        float[] cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

        // Type 1 is outlined: the text is the primary color when enabled and z_color_button_grey
        // when disabled. Both backgrounds pass ViewUtils2 a transparent color and the divider
        // color.
        if (buttonType == 1) {
            if (enabledState) {
                views.titleView.setTextColor(getPrimaryColor());
                ViewUtils2.setGradientBackground(this, getContext().getResources().
                        getColor(R.color.color_transparent), cornerRadii, getPrimaryColor(),
                        ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
            } else {
                views.titleView.setTextColor(getContext().getResources().getColor(R.color.z_color_button_grey));
                ViewUtils2.setStrokeBackground(this, getContext().getResources().
                        getColor(R.color.color_transparent), radius,
                        ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano), null, null);
            }
        } else if (buttonType != 3 && buttonType != 2 && buttonType != 4) {
            // Filled types pad the icon on both sides. They take a grey_200 background when
            // disabled or the primary color when enabled, then call setEnabled again with the same
            // state.
            views.iconView.setPadding(DimenResolver.getPixels(this, R.dimen.size_24), 0,
                    DimenResolver.getPixels(this, R.dimen.padding_big), 0);
            if (!enabledState) {
                ViewUtils2.setSolidBackground(this, ResourceUtils.getColor(R.color.sushi_grey_200),
                        cornerRadii, ResourceUtils.getColor(R.color.sushi_grey_200),
                        ResourceUtils.getColor(R.color.sushi_grey_200),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
                setEnabled(false);
                // Both branches refresh the background image, which setupBackgroundImage hides
                // while the button is disabled.
                setupBackgroundImage(backgroundImageResId);
            } else {
                ViewUtils2.setSolidBackground(this, getPrimaryColor(), cornerRadii, getPrimaryColor(),
                        getPrimaryColor(),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
                setEnabled(true);
                setupBackgroundImage(backgroundImageResId);
            }
        } else {

            // Types 2, 3 and 4 use largeCornerRadius on every corner, matching
            // getButtonCornerRadius for these types.
            float[] focusCorners = new float[]{largeCornerRadius, largeCornerRadius, largeCornerRadius,
                    largeCornerRadius, largeCornerRadius, largeCornerRadius,
                    largeCornerRadius, largeCornerRadius};

            // The content is left-aligned and the separator is shown. Each type branch below then
            // sets a solid background and a separator color of its own.
            setGravity(Gravity.CENTER_VERTICAL);

            views.iconView.setPadding(DimenResolver.getPixels(this, R.dimen.size_24), 0,
                    DimenResolver.getPixels(this, R.dimen.padding_big), 0);

            views.buttonLayout.setGravity(Gravity.START);

            ViewUtils2.setGradientBackground(this, getContext().getResources().
                    getColor(R.color.color_transparent), focusCorners, getPrimaryColor(),
                    ResourceUtils.getColor(R.color.z_color_divider),
                    DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
            views.iconView.setTextSize(DimenResolver.getPixels(this, R.dimen.iconfont_size_sixdp));
            views.separator.setVisibility(VISIBLE);

            if (buttonType == 2) {
                ViewUtils2.setSolidBackground(this, ResourceUtils.getColor(R.color.color_transparent),
                        focusCorners, ResourceUtils.getColor(R.color.color_google),
                        ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
                views.separator.setBackgroundColor(getContext().getResources().getColor(R.color.color_google_dark));
            } else if (buttonType == 3) {
                setBackgroundColor(getContext().getResources().getColor(R.color.color_facebook));
                ViewUtils2.setSolidBackground(this, getContext().getResources().
                        getColor(R.color.color_transparent),
                        focusCorners, ResourceUtils.getColor(R.color.color_facebook),
                        ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
                views.separator.setBackgroundColor(getContext().getResources().getColor(R.color.color_facebook_dark));
            } else if (buttonType == 4) {
                ViewUtils2.setSolidBackground(this, ResourceUtils.getColor(R.color.color_transparent),
                        focusCorners, ResourceUtils.getColor(R.color.sushi_color_dark_grey),
                        ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
                views.separator.setBackgroundColor(getContext().getResources().getColor(R.color.color_sign_up_dark));
            }
        }

        // Spannable text is used only when useSpannable is set and spannableText is non-null.
        // Empty text hides the title view instead of showing a blank one.
        if (spannableText != null && useSpannable) {
            if (!TextUtils.isEmpty(spannableText.toString())) {
                views.titleView.setText(spannableText);
                views.titleView.setVisibility(VISIBLE);
            } else {
                views.titleView.setVisibility(GONE);
            }
        } else {
            if (!TextUtils.isEmpty(primaryText)) {
                views.titleView.setText(primaryText);
                views.titleView.setVisibility(VISIBLE);
            } else {
                views.titleView.setVisibility(GONE);
            }
        }

        // Subtitle and icon are shown only when their text is non-empty, so passing null or ""
        // hides them.
        if (!TextUtils.isEmpty(subText)) {
            views.subtitleView.setText(subText);
            views.subtitleView.setVisibility(VISIBLE);
        } else {
            views.subtitleView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(iconText)) {
            views.iconView.setText(iconText);
            views.iconView.setVisibility(VISIBLE);
        } else {
            views.iconView.setVisibility(GONE);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params are normally present once the view is attached, so sizing is repeated
        // here.
        updateLayoutSize();
    }

    public void setBackgroundImageResource(int id) {
        // Storing the id lets later restyles keep the image; the call then shows or hides it right
        // away.
        this.backgroundImageResId = id;
        setupBackgroundImage(backgroundImageResId);
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        applyStyle();
    }

    public void setButtonPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        // Leaves spannable mode so that applyStyle shows primaryText again.
        this.useSpannable = false;
        this.spannableText = null;
        applyStyle();
    }

    public void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        applyStyle();
    }

    public void setButtonSubText(String subText) {
        this.subText = subText;
        applyStyle();
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        applyStyle();
    }

    /**
     * Keeps the button clickable while it is disabled.
     */
    public void setClickableIfDisabled(boolean clickableIfDisabled) {
        this.clickableIfDisabled = clickableIfDisabled;
        // Calling super skips this class's setEnabled, so the disabled look stays while the view
        // stays clickable; enabledState is not changed.
        super.setEnabled(enabledState || clickableIfDisabled);
    }

    public void setCustomBackgroundGradient(Drawable gradientBackground) {
        // A null drawable is ignored. A non-null one also clears any touch listener set with
        // setOnTouchListener.
        if (gradientBackground != null) {
            this.setBackground(gradientBackground);

            setOnTouchListener(null);
        }
    }

    @Override
    public void setEnabled(boolean state) {
        // super.setEnabled receives true while clickableIfDisabled is set, so the view keeps
        // taking clicks. enabledState records the requested state, which decides the look.
        super.setEnabled(state || clickableIfDisabled);
        enabledState = state;
        int radius = getButtonCornerRadius();
        float[] cornerRadii = null;

        // Outlined variant is handled separately in both states
        if (!enabledState) {
            // Disabled: grey text with a shadow and zero elevation. Type 1 keeps a divider-colored
            // outline. Other types get a two-stop gradient of one disabled color with the button's
            // corner radius, tinted through ViewUtils2.applyBackgroundTint.
            applyDisabledTextStyle(views.titleView);
            applyDisabledTextStyle(views.subtitleView);

            setElevation(0.0F);

            if (buttonType == 1) {
                ViewUtils2.setStrokeBackground(this, ResourceUtils.getColor(R.color.color_transparent),
                        radius, ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano), null, null);
            } else {
                // Holds a corner radius in pixels, the same value as radius above.
                int color = getButtonCornerRadius();
                int[] mColors = {ResourceUtils.getColor(R.color.sushi_color_disabled2),
                        ResourceUtils.getColor(R.color.sushi_color_disabled2)};
                GradientDrawable gd = new GradientDrawable(gradientOrientation, mColors);
                gd.setCornerRadius(color);
                // This goes through setCustomBackgroundGradient, so a disabled button that is not
                // type 1 also loses its touch listener.
                setCustomBackgroundGradient(ViewUtils2.applyBackgroundTint(getContext().
                        getResources().getColor(R.color.white_feedback_color), gd, null, null));
            }
        } else {
            cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

            applyEnabledTextStyle(views.titleView);
            applyEnabledTextStyle(views.subtitleView);

            if (buttonType == 1) {
                ViewUtils2.setGradientBackground(this, ResourceUtils.getColor(R.color.color_transparent),
                        cornerRadii, getPrimaryColor(), ResourceUtils.getColor(R.color.z_color_divider),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
            } else {
                setElevation(this);
                ViewUtils2.setSolidBackground(this, getPrimaryColor(), cornerRadii, getPrimaryColor(),
                        getPrimaryColor(),
                        DimenResolver.getPixels(this, R.dimen.sushi_spacing_nano));
            }

            // Types 2 and 3 set elevation again, this time from the pixel value DimenResolver
            // returns for elevation_small.
            if (buttonType == 3 || buttonType == 2) {
                setElevation(DimenResolver.getPixels(this, R.dimen.elevation_small));
            }

            // The ripple foreground is added only in the enabled branch; disabling does not remove
            // a foreground set earlier.
            setFilledButtonFeedback(this);
        }
    }

    public void setGradientColor(int gradientColor) {
        // Stored as buttonColor, so it takes the same color codes as setButtonColor, not a color
        // int.
        this.buttonColor = gradientColor;
        applyStyle();
    }

    public void setIcon(String icon) {
        this.iconText = icon;
        applyStyle();
    }

    public void setSpannable(Spannable spannableText) {
        this.useSpannable = true;
        this.spannableText = spannableText;
        applyStyle();
    }

    public void setSubtitleAllCaps(boolean allCaps) {
        // Affects only the current subtitle view; setTitle inflates a new one without this
        // setting.
        views.subtitleView.setAllCaps(allCaps);
    }

    public void setTitle(CharSequence title) {
        // A null or empty title is ignored. Otherwise the layout is inflated again instead of only
        // restyled, which drops settings applied directly to the old child views.
        if (!TextUtils.isEmpty(title)) {
            primaryText = title;
            initViews();
        }
    }

    // view holder for button view contents
    public final class ButtonViews {
        public final LinearLayout buttonLayout;
        public final IconFont iconView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final ZProgressView progressView;
        public final View separator;

        /**
         * Built by initViews from each new inflation, so the six fields always belong to the
         * current layout.
         */
        public ButtonViews(View btn_layout) {
            buttonLayout = btn_layout.findViewById(R.id.vertical_button_layout);
            iconView = btn_layout.findViewById(R.id.left_iconfont);
            titleView = btn_layout.findViewById(R.id.title_textview);
            subtitleView = btn_layout.findViewById(R.id.subtitle_textview);
            progressView = btn_layout.findViewById(R.id.zprogressview);
            separator = btn_layout.findViewById(R.id.vertical_separator);
            btn_layout.findViewById(R.id.main_layout);
        }
    }
}
