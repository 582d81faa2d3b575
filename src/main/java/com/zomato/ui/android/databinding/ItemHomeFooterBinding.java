package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.application.zomato.R;
import com.zomato.ui.android.footer.viewmodel.FooterVM;

/** Binding of layout item_home_footer. */
public class ItemHomeFooterBinding extends ViewDataBinding {
    public ItemHomeFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public FooterVM mViewModel;

    /** Binds the footer: a tap on its link reports the link's id, its tag. */
    public void setViewModel(FooterVM viewModel) {
        mViewModel = viewModel;
        View link = getRoot().findViewById(R.id.footer_action);
        link.setOnClickListener(v -> viewModel.onFooterActionClicked((String) v.getTag()));
    }
}
