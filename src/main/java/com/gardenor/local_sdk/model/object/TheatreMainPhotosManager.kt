package com.gardenor.local_sdk.model.`object`

object TheatreMainPhotosManager {

    /*
        @return the main photo URL of the theater with the given network and id,
        falling back to a per-network default (or "") when there is no single match.
     */
    fun getMainPhotoUrl(network: Int, id: String): String {
        // single throws when nothing matches and also when several entries match. Either case
        // falls back to the network default, and unknown networks get "".
        return try {
            photosList.single { it.network == network && it.id == id }.url
        } catch (e: Exception) {
            when (network) {
                121 -> {
                    "https://static.example/theater-a/main.jpg?format=2500w"
                }

                137 -> {
                    "https://newsletters.example/customers/theater-b/images/Exterior.jpg"
                }

                128 -> {
                    "https://theater-c.example/images/theatres/762/Generic.jpg"
                }
                else -> ""
            }
        }
    }

    /**
     * This list is empty, so every lookup uses the fallback.
     */
    val photosList: List<TheatreUrl> = ArrayList<TheatreUrl>()

}
