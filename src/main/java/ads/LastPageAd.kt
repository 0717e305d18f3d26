package ads

/** The house ad a banner shows while real ads load or after they fail. */
class LastPageAd(
    val title: String,
    val text: String,
    val destinationURL: String,
    val imageURL: String,
    val iconURL: String
)
