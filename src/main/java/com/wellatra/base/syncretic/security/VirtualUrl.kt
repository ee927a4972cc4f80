package com.wellatra.base.syncretic.security

/**
 * Each url keeps literal {bosId} and {key} placeholders, which nothing here fills in.
 */
enum class VirtualUrl(val url: String) {

    WORKBENCH("page://{bosId}/{key}/ProductBasis/workbench/workbenchTab"),
    APP("page://{bosId}/{key}/ProductBasis/workbench/appTab"),
    MESSAGE_WORKBENCH("page://{bosId}/{key}/ProductBasis/workbench/messageTab"),
    MINE("page://{bosId}/{key}/ProductBasis/account/accountTab")
}
