package com.jalneren.baselibrary

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout from getLayoutID, then calls initView, where subclasses look up their views.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutID())
        initView()
    }

    abstract fun getLayoutID(): Int

    open fun initView() {
    }
}
