package com.fenberia.xiyou.model.viewmodel

import androidx.lifecycle.ViewModel

class ClockFragmentViewModel : ViewModel()
