package com.ixvinix.okpp.android.activity;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.databinding.ActivityTopUpBinding;

import app.topup.ClickDispatcher;
import app.ui.BaseActivity;

/**
 * Host of the top-up order graph (R.navigation.top_up_navigation: product selection, product
 * details and e-invoice, then the payment barcodes or the bank's payment page) under the shared
 * toolbar. Subclasses hand the graph its start arguments (applyArguments) and set the title.
 */
public class TopUpActivity extends BaseActivity {
    public ActivityTopUpBinding binding;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar's back arrow goes back through the graph (ClickDispatcher case 12).
        setupToolbar(binding.toolbarBinding.toolbar, binding.toolbarBinding.textToolbarTitle, "",
                R.drawable.ic_arrow_back_ios, new ClickDispatcher(12, this));
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_top_up);
        navController = host.getNavController();
    }

    /** Starts the graph at product selection with these arguments (storeType, channel). */
    public final void applyArguments(Bundle arguments) {
        navController.setGraph(R.navigation.top_up_navigation, arguments);
    }

    public final void setPageTitle(String title) {
        setToolbarTitle(title);
    }

    public final void setToolbarTitle(String title) {
        binding.toolbarBinding.textToolbarTitle.setText(title);
    }

    /** A null listener keeps the default back handling. */
    public final void setNavigationListener(View.OnClickListener listener) {
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(
                listener != null ? listener : new ClickDispatcher(12, this));
    }

    /** Back walks back through the graph and closes the screen from its first page. */
    @Override
    public void onBackPressed() {
        if (navController == null || !navController.popBackStack()) {
            finish();
        }
    }
}
