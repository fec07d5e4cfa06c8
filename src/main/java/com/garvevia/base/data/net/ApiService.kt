/*
 * Declares the two backend calls that Retrofit implements as suspend functions: the service config
 * list for one package, and sign-in.
 */
package com.garvevia.base.data.net

import com.garvevia.base.config.ServiceConfig
import com.garvevia.commonbase.bean.MemberUserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The maker's backend. */
interface ApiService {
    @GET("api/service_config")
    suspend fun serviceConfigs(@Query("package") packageName: String): List<ServiceConfig>

    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@Field("login_type") loginType: Int, @Field("code") code: String): MemberUserInfo
}
