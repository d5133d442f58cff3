/*
 * DataBinderMapperImpl builds this for activity_info. The back button is looked up once, so a
 * layout without backButton fails at construction.
 */
package com.galtetro.appmobile.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.listener.UpdateListener
import com.galtetro.appmobile.R

/**
 * Binding of activity_info: its back control calls the listener's onUpdate.
 */
class InfoBinding(root: View) : ViewDataBinding(root) {
    private val backButton: View = root.findViewById(R.id.backButton)

    /**
     * Each call replaces the click listener set before.
     */
    fun setListener(listener: UpdateListener) {
        backButton.setOnClickListener { listener.onUpdate() }
    }
}
