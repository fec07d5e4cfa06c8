/*
 * Shared activity base with no members of its own beyond AppCompatActivity.
 */
package com.garvevia.base.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
