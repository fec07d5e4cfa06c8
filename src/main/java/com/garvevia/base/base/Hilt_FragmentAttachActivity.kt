/*
 * Abstract activity layer over BaseActivity with no members of its own.
 */
package com.garvevia.base.base

abstract class Hilt_FragmentAttachActivity : BaseActivity()
