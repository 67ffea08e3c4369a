// Cases of ComposeRedirectKt that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 10, from method invoke (created only in WeatherUi.TitleRow, called nowhere: WeatherUi.unreached.java)
            case 10 -> WeatherUi.TitleRow(text, action, (Composer) composer, flags);
// kind 12 (the default branch), from method invoke (created only in WeatherUi.HourlyForecast, called nowhere: WeatherUi.unreached.java)
            default -> WeatherUi.HourlyForecast(text, action, (Composer) composer, flags);
