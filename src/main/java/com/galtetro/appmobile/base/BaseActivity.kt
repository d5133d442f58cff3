/*
 * Base activity that inflates layoutId through data binding in onCreate, holds the binding only
 * until onDestroy, and lazily injects a Navigator from Koin. Subclasses reach their views through
 * withBinding, which fails outside that window.
 */
package com.galtetro.appmobile.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.navigation.Navigator
import org.koin.android.ext.android.inject

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    protected open var binding: B? = null

    @get:LayoutRes
    abstract val layoutId: Int

    @JvmField
    val navigator: Lazy<Navigator> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout: Int = layoutId
        val dataBinding: ViewDataBinding = DataBindingUtil.setContentView(this, layout)
        // Unchecked cast, so the layout from layoutId must generate binding type B.
        binding = dataBinding as B
    }

    fun withBinding(
        block: B.() -> Unit
    ) {
        // block returns Unit, so the elvis fires only when binding is null, throwing
        // IllegalStateException before onCreate or after onDestroy.
        binding?.block() ?: error("Binding is not initialized")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's reference to the binding and its views.
        binding = null
    }
}
