package com.utils.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment base of the app's tabs: builds the binding, scopes the ViewModel to the fragment and
 * hands the created view to onFragmentViewCreated. Written in Java so that subclasses may declare
 * the view parameter with or without nullability.
 */
public abstract class AbstractBaseFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment
        implements View.OnClickListener {

    public VB binding;
    private VM mViewModel;

    protected abstract VB getBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract Class<VM> getViewModel();

    protected abstract void onFragmentViewCreated(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFragmentViewCreated(view, savedInstanceState);
    }

    /**
     * Created on first access, scoped to this fragment, like the activity base's mViewmodel; a tab
     * that names the plain ViewModel class never creates it.
     */
    public VM getMViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(this).get(getViewModel());
        }
        return mViewModel;
    }

    /**
     * Every view gets this fragment as its click listener.
     */
    public void setViewClickListener(View[] views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
