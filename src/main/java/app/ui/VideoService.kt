package app.ui

/** View model of the video list: fetches the list of video guides. */
class VideoService : AppListViewModel("CommonServices.svc/json/GetVideos")
