// Stand-in for the player's download service (DownloadHost) with its notification updater.
package y3

interface DownloadHost {
    class NotificationUpdater(val downloadManager: DownloadManager)

    interface DownloadManager {
        val currentDownloads: List<*>
    }

    fun notifyDownloads(downloads: List<*>)
}
