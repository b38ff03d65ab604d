/*
 * Turns off the shifting behaviour of a BottomNavigationView by using reflection to write false
 * into the private mShiftingMode field of its menu view. It then re-applies each item's checked
 * state from its menu data.
 */
package com.jalneren.dogs.weight

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomNavigationViewHelper {
    fun disableShiftMode(navigationView: BottomNavigationView) {
        // Assumes the menu view is the first child; if it is not, this cast throws outside the
        // try.
        val menuView = navigationView.getChildAt(0) as BottomNavigationMenuView
        try {
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            val  count = menuView.getChildCount()
            for (i in 0 until count) {
                val  item = menuView.getChildAt(i) as BottomNavigationItemView
                val data = item.getItemData()
                item.setChecked(data.isChecked)
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
