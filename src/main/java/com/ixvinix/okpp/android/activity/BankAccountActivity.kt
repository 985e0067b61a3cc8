/*
 * Hosts a navigation graph in a single activity. onCreate inflates the host layout, takes the
 * NavController from its NavHostFragment and sets the graph, passing the intent extras as start
 * arguments when there are any. Back on the list destination closes the activity, and anywhere
 * else the default back handling applies.
 */
package com.ixvinix.okpp.android.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixvinix.okpp.android.R
import app.ui.BaseActivity

class BankAccountActivity : BaseActivity() {
	/**
	 * Assigned in onCreate, so onBackPressed must not run before onCreate or this throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var navController: NavController

	override fun onBackPressed() {
		val currentDestinationId = navController.currentDestination?.id

		// A null current destination does not equal the list id, so it falls through to the
		// default back handling.
		if (currentDestinationId == R.id.listFragment) finish()
		else super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val view = layoutInflater.inflate(R.layout.navhost_layout, null, false)
			?: throw NullPointerException("rootView")
		val root = view as LinearLayout

		setContentView(root)

		val navHostFragment = supportFragmentManager
			.findFragmentById(R.id.navHostFragment) as NavHostFragment

		navController = navHostFragment.navController

		if (intent.extras != null) {
			val args = intent.extras

			// Inflate the navigation graph and pass the intent extras as its start arguments.
			val graph = navController.navInflater.inflate(R.navigation.pay_pwd_navigation)

			navController.setGraph(graph, args)
		} else {
			navController.setGraph(navController.navInflater.inflate(R.navigation.pay_pwd_navigation), null)
		}

	}
}
