package com.belralio.box.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belralio.box.R

abstract class BaseActivity : AppCompatActivity() {

    open lateinit var rootFragment: StackManageFragment
    abstract fun createRootFragment(intent: Intent): StackManageFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The root fragment must exist before presentRoot() and before any back press reads it.
        // A screen that lacks a required extra finishes itself and returns null: nothing is shown.
        rootFragment = createRootFragment(intent) ?: return
        presentRoot()
    }

    private fun presentRoot() {
        // Marks the root as the fragment whose exit may close the activity.
        rootFragment.canQuitActivity = true

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, rootFragment, null)
        transaction.commit()
    }

    override fun onBackPressed() {
        // Pops inside the root's own stack while more than one entry remains; at one entry the
        // activity handles back.
        if (::rootFragment.isInitialized && rootFragment.childFragmentManager.backStackEntryCount > 1)
            rootFragment.pop()
        else
            super.onBackPressed()
    }
}
