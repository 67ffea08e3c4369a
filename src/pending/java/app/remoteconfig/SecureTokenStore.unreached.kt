// Cases of SecureTokenStore that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 13 of LambdaGroup (declared nowhere; nothing reads DEFAULT_GROUP), from its companion object
        @JvmField
        val DEFAULT_GROUP: LambdaGroup = LambdaGroup(13)
