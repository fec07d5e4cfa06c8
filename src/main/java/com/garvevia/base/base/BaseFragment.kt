/*
 * Shared fragment base with no members of its own beyond Fragment.
 */
package com.garvevia.base.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
