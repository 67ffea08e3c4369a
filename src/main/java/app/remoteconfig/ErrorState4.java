package app.remoteconfig;

public final class ErrorState4 extends RouteState2 {

	public final ErrorMessage error;
	public final String activeRegionName;
	public final boolean isShowReportButton;
	public final boolean isEnableReportButton;
	public final boolean isShowRetryButton;

	public ErrorState4(ErrorMessage errorMessage, String activeRegionName, boolean isShowRetryButton, boolean isShowReportButton, boolean isEnableReportButton) {
		super();
		activeRegionName.getClass();
		this.error = errorMessage;
		this.activeRegionName = activeRegionName;
		this.isShowRetryButton = isShowRetryButton;
		this.isShowReportButton = isShowReportButton;
		this.isEnableReportButton = isEnableReportButton;
	}

	public static ErrorState4 copy(ErrorState4 errorState4, boolean showReport, boolean enableReport, int mask) {
		ErrorMessage error = errorState4.error;
		String regionName = errorState4.activeRegionName;
		boolean showRetry = errorState4.isShowRetryButton;
		if ((mask & 8) != 0) {
			showReport = errorState4.isShowReportButton;
		}
		if ((mask & 16) != 0) {
			enableReport = errorState4.isEnableReportButton;
		}
		errorState4.getClass();
		error.getClass();
		regionName.getClass();
		return new ErrorState4(error, regionName, showRetry, showReport, enableReport);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorState4)) {
			return false;
		}
		ErrorState4 errorState4 = (ErrorState4) obj;
		return ObjectEquality.areEqual(this.error, errorState4.error) && ObjectEquality.areEqual(this.activeRegionName, errorState4.activeRegionName) && this.isShowRetryButton == errorState4.isShowRetryButton && this.isShowReportButton == errorState4.isShowReportButton && this.isEnableReportButton == errorState4.isEnableReportButton;
	}

	public final int hashCode() {
		return Boolean.hashCode(this.isEnableReportButton) + BitHashing.hashBoolean(BitHashing.hashBoolean(CommonUtils.hashString(this.error.hashCode() * 31, 31, this.activeRegionName), 31, this.isShowRetryButton), 31, this.isShowReportButton);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("OnError(error=");
		sb.append(this.error);
		sb.append(", activeRegionName=");
		sb.append(this.activeRegionName);
		sb.append(", isShowRetryButton=");
		CommonUtils.appendBooleans(sb, this.isShowRetryButton, ", isShowReportButton=", this.isShowReportButton, ", isEnableReportButton=");
		return AnchorTypes.finishBoolean(sb, this.isEnableReportButton, ")");
	}

	public ErrorState4(ErrorMessage errorMessage, String activeRegionName, boolean isShowRetryButton, boolean isShowReportButton, int mask) {
		this(errorMessage, activeRegionName, (mask & 4) != 0 ? true : isShowRetryButton, (mask & 8) != 0 ? true : isShowReportButton, true);
	}
}
