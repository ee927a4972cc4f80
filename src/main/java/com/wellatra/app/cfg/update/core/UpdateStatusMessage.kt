package com.wellatra.app.cfg.update.core

import androidx.annotation.Keep

/**
 *  更新信息
 */
@Keep
data class UpdateStatusMessage(
        var productId: Long,
        var updateSuccess: Boolean = false
)
