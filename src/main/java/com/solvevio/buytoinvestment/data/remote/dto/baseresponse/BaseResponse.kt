package com.solvevio.buytoinvestment.data.remote.dto.baseresponse

import com.google.gson.annotations.SerializedName

/** The envelope of the backend's answers: the payload is under "data". */
data class BaseResponse<T>(
    @SerializedName("data")
    var data: T? = null
)
