/*
 * Adds nothing to InlandBaseViewModel and uses Any as its type argument.
 */
package com.elrivel.step_planb.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class PlanBHomeFragmentViewModel : InlandBaseViewModel<Any>()
