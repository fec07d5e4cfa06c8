package com.lanterel.dymyjjl.module.main

import com.garvevia.base.base.BaseSplashActivity

abstract class Hilt_SplashActivity : BaseSplashActivity()
