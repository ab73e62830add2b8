package com.utils.library.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * The library's list view: the RecyclerView that its adapters are built over.
 */
class CRecyclerViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
