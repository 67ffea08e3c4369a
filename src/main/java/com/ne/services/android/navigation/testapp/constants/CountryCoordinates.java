/*
 * Picks a default map position for the device's country. A static table maps uppercase two-letter
 * country codes to a {latitude, longitude} pair, and it is filled once when the class initializes.
 * getDefaultCoordinates builds a country code by trying, in order, the SIM, the mobile network,
 * the default locale and finally the fixed code "IN". It uppercases that code, logs it and looks
 * it up in the table. The lookup result is returned directly, so a code that is not a key yields
 * null and the caller must handle that; all members are static and there is no per-instance state.
 */
package com.ne.services.android.navigation.testapp.constants;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

/**
 * Used only through static members; nothing here reads or writes instance fields, so creating an
 * instance gains nothing.
 */
public class CountryCoordinates {

    /**
     * Keyed by two-letter uppercase codes, and each value is a two-element array with latitude at
     * index 0 and longitude at index 1. For example "AU" gives {-25.274398, 133.775136}, where
     * 133.77 can only be a longitude because latitude stays within ±90. The map is public and
     * mutable, and get hands back the stored array itself. A caller that writes into a returned
     * array, or puts into the map, changes what every later lookup sees. HashMap is not
     * synchronized, which matters only if something writes to it after class initialization.
     */
    public static final HashMap<String, double[]> coordinatesByCountryCode = new HashMap<>();

    static {
        // The static block runs once, when the class is first initialized, so the table is
        // complete before getDefaultCoordinates or any outside reader can touch it. Lookups are
        // exact-string matches, so keys must stay uppercase to match the uppercased codes the
        // method produces. A put with an existing key would silently replace the earlier pair.
        coordinatesByCountryCode.put("AD", new double[]{42.546245, 1.601554}); // Andorra
        coordinatesByCountryCode.put("AE", new double[]{23.424076, 53.847818}); // United Arab Emirates
        coordinatesByCountryCode.put("AF", new double[]{33.939110, 67.709953}); // Afghanistan
        coordinatesByCountryCode.put("AG", new double[]{17.060816, -61.796428}); // Antigua and Barbuda
        coordinatesByCountryCode.put("AI", new double[]{18.220554, -63.068615}); // Anguilla
        coordinatesByCountryCode.put("AL", new double[]{41.153332, 20.168331}); // Albania
        coordinatesByCountryCode.put("AM", new double[]{40.069099, 45.038189}); // Armenia
        coordinatesByCountryCode.put("AO", new double[]{-11.202692, 17.873887}); // Angola
        // Latitude -75.250973 lies far south, and longitude -0.071389 is just west of the prime
        // meridian; the sign alone carries the hemisphere.
        coordinatesByCountryCode.put("AQ", new double[]{-75.250973, -0.071389}); // Antarctica
        coordinatesByCountryCode.put("AR", new double[]{-38.416097, -63.616672}); // Argentina
        coordinatesByCountryCode.put("AS", new double[]{-14.270972, -170.132217}); // American Samoa
        coordinatesByCountryCode.put("AT", new double[]{47.516231, 14.550072}); // Austria
        coordinatesByCountryCode.put("AU", new double[]{-25.274398, 133.775136}); // Australia
        coordinatesByCountryCode.put("AW", new double[]{12.521110, -69.968338}); // Aruba
        coordinatesByCountryCode.put("AX", new double[]{60.178524, 19.915610}); // Åland Islands
        coordinatesByCountryCode.put("AZ", new double[]{40.143105, 47.576927}); // Azerbaijan
        coordinatesByCountryCode.put("BA", new double[]{43.915886, 17.679076}); // Bosnia and Herzegovina
        coordinatesByCountryCode.put("BB", new double[]{13.193887, -59.543198}); // Barbados
        coordinatesByCountryCode.put("BD", new double[]{23.684994, 90.356331}); // Bangladesh
        coordinatesByCountryCode.put("BE", new double[]{50.503887, 4.469936}); // Belgium
        coordinatesByCountryCode.put("BF", new double[]{12.238333, -1.561593}); // Burkina Faso
        coordinatesByCountryCode.put("BG", new double[]{42.733883, 25.485830}); // Bulgaria
        coordinatesByCountryCode.put("BH", new double[]{25.930414, 50.637772}); // Bahrain
        coordinatesByCountryCode.put("BI", new double[]{-3.373056, 29.918886}); // Burundi
        coordinatesByCountryCode.put("BJ", new double[]{9.307690, 2.315834}); // Benin
        // Given to fewer decimals than most rows (17.9 and -62.8333). Since 0.1° of latitude is
        // roughly 11 km, this point is coarser than the six-decimal entries, which resolve to
        // about 0.1 m.
        coordinatesByCountryCode.put("BL", new double[]{17.9, -62.8333}); // Saint Barthélemy
        coordinatesByCountryCode.put("BM", new double[]{32.321384, -64.757370}); // Bermuda
        coordinatesByCountryCode.put("BN", new double[]{4.535277, 114.727669}); // Brunei
        coordinatesByCountryCode.put("BO", new double[]{-16.290154, -63.588653}); // Bolivia
        coordinatesByCountryCode.put("BQ", new double[]{12.20189, -68.262383}); // Bonaire, Sint Eustatius and Saba
        coordinatesByCountryCode.put("BR", new double[]{-14.235004, -51.925280}); // Brazil
        coordinatesByCountryCode.put("BS", new double[]{25.034280, -77.396280}); // Bahamas
        coordinatesByCountryCode.put("BT", new double[]{27.514162, 90.433601}); // Bhutan
        coordinatesByCountryCode.put("BV", new double[]{-54.420000, 3.360000}); // Bouvet Island
        coordinatesByCountryCode.put("BW", new double[]{-22.328474, 24.684866}); // Botswana
        coordinatesByCountryCode.put("BY", new double[]{53.709807, 27.953389}); // Belarus
        coordinatesByCountryCode.put("BZ", new double[]{17.189877, -88.497650}); // Belize
        coordinatesByCountryCode.put("CA", new double[]{56.130366, -106.346771}); // Canada
        coordinatesByCountryCode.put("CC", new double[]{-12.164165, 96.870956}); // Cocos (Keeling) Islands
        coordinatesByCountryCode.put("CD", new double[]{-4.038333, 21.758664}); // Democratic Republic of the Congo
        coordinatesByCountryCode.put("CF", new double[]{6.611111, 20.939444}); // Central African Republic
        coordinatesByCountryCode.put("CG", new double[]{-0.228021, 15.827659}); // Republic of the Congo
        coordinatesByCountryCode.put("CH", new double[]{46.818188, 8.227512}); // Switzerland
        coordinatesByCountryCode.put("CI", new double[]{7.539989, -5.547080}); // Côte d'Ivoire
        coordinatesByCountryCode.put("CK", new double[]{-21.236736, -159.777671}); // Cook Islands
        coordinatesByCountryCode.put("CL", new double[]{-35.675147, -71.542969}); // Chile
        coordinatesByCountryCode.put("CM", new double[]{7.369722, 12.354722}); // Cameroon
        coordinatesByCountryCode.put("CN", new double[]{35.861660, 104.195397}); // China
        coordinatesByCountryCode.put("CO", new double[]{4.570868, -74.297333}); // Colombia
        coordinatesByCountryCode.put("CR", new double[]{9.748917, -83.753428}); // Costa Rica
        coordinatesByCountryCode.put("CU", new double[]{21.521757, -77.781167}); // Cuba
        coordinatesByCountryCode.put("CV", new double[]{16.002082, -24.013197}); // Cape Verde
        coordinatesByCountryCode.put("CW", new double[]{12.16957, -68.99002}); // Curaçao
        coordinatesByCountryCode.put("CX", new double[]{-10.447525, 105.690449}); // Christmas Island
        coordinatesByCountryCode.put("CY", new double[]{35.126413, 33.429859}); // Cyprus
        coordinatesByCountryCode.put("CZ", new double[]{49.817492, 15.472962}); // Czech Republic
        coordinatesByCountryCode.put("DE", new double[]{51.165691, 10.451526}); // Germany
        coordinatesByCountryCode.put("DJ", new double[]{11.825138, 42.590275}); // Djibouti
        coordinatesByCountryCode.put("DK", new double[]{56.263920, 9.501785}); // Denmark
        coordinatesByCountryCode.put("DM", new double[]{15.414999, -61.370976}); // Dominica
        coordinatesByCountryCode.put("DO", new double[]{18.735693, -70.162651}); // Dominican Republic
        coordinatesByCountryCode.put("DZ", new double[]{28.033886, 1.659626}); // Algeria
        coordinatesByCountryCode.put("EC", new double[]{-1.831239, -78.183406}); // Ecuador
        coordinatesByCountryCode.put("EE", new double[]{58.595272, 25.013607}); // Estonia
        coordinatesByCountryCode.put("EG", new double[]{26.820553, 30.802498}); // Egypt
        coordinatesByCountryCode.put("EH", new double[]{24.215527, -12.885834}); // Western Sahara
        coordinatesByCountryCode.put("ER", new double[]{15.179384, 39.782334}); // Eritrea
        coordinatesByCountryCode.put("ES", new double[]{40.463667, -3.749220}); // Spain
        coordinatesByCountryCode.put("ET", new double[]{9.145, 40.489673}); // Ethiopia
        coordinatesByCountryCode.put("FI", new double[]{61.924110, 25.748151}); // Finland
        // Longitude 179.414413 sits about 0.6° west of the ±180° line, so a map centred here shows
        // ground on both sides of the antimeridian, where longitudes jump from +180 to -180.
        coordinatesByCountryCode.put("FJ", new double[]{-16.578193, 179.414413}); // Fiji
        coordinatesByCountryCode.put("FM", new double[]{7.425554, 150.550812}); // Micronesia
        coordinatesByCountryCode.put("FO", new double[]{61.892635, -6.911806}); // Faroe Islands
        coordinatesByCountryCode.put("FR", new double[]{46.603354, 1.888334}); // France
        coordinatesByCountryCode.put("GA", new double[]{-0.803689, 11.609444}); // Gabon
        coordinatesByCountryCode.put("GB", new double[]{55.378051, -3.435973}); // United Kingdom
        coordinatesByCountryCode.put("GD", new double[]{12.262776, -61.604171}); // Grenada
        coordinatesByCountryCode.put("GE", new double[]{42.315407, 43.356892}); // Georgia
        coordinatesByCountryCode.put("GF", new double[]{3.933889, -53.125782}); // French Guiana
        coordinatesByCountryCode.put("GG", new double[]{49.465691, -2.585278}); // Guernsey
        coordinatesByCountryCode.put("GH", new double[]{7.946527, -1.023194}); // Ghana
        coordinatesByCountryCode.put("GI", new double[]{36.137741, -5.345374}); // Gibraltar
        coordinatesByCountryCode.put("GL", new double[]{71.706936, -42.604303}); // Greenland
        coordinatesByCountryCode.put("GM", new double[]{13.443182, -15.310139}); // Gambia
        coordinatesByCountryCode.put("GN", new double[]{9.945587, -9.696645}); // Guinea
        coordinatesByCountryCode.put("GP", new double[]{16.995971, -62.067641}); // Guadeloupe
        coordinatesByCountryCode.put("GQ", new double[]{1.650801, 10.267895}); // Equatorial Guinea
        coordinatesByCountryCode.put("GR", new double[]{39.074208, 21.824312}); // Greece
        coordinatesByCountryCode.put("GT", new double[]{15.783471, -90.230759}); // Guatemala
        coordinatesByCountryCode.put("GU", new double[]{13.444304, 144.793731}); // Guam
        coordinatesByCountryCode.put("GW", new double[]{11.803749, -15.180413}); // Guinea-Bissau
        coordinatesByCountryCode.put("GY", new double[]{4.860416, -58.930180}); // Guyana
        coordinatesByCountryCode.put("HK", new double[]{22.396428, 114.109497}); // Hong Kong
        coordinatesByCountryCode.put("HM", new double[]{-53.081810, 73.504158}); // Heard Island and McDonald Islands
        coordinatesByCountryCode.put("HN", new double[]{15.199999, -86.241905}); // Honduras
        // One-decimal values again (45.1, 15.2), so this centre is only pinned to within about 11
        // km of latitude.
        coordinatesByCountryCode.put("HR", new double[]{45.1, 15.2}); // Croatia
        coordinatesByCountryCode.put("HT", new double[]{18.971187, -72.285215}); // Haiti
        coordinatesByCountryCode.put("HU", new double[]{47.162494, 19.503304}); // Hungary
        coordinatesByCountryCode.put("ID", new double[]{-0.789275, 113.921327}); // Indonesia
        coordinatesByCountryCode.put("IE", new double[]{53.412910, -8.243890}); // Ireland
        coordinatesByCountryCode.put("IL", new double[]{31.046051, 34.851612}); // Israel
        coordinatesByCountryCode.put("IM", new double[]{54.236107, -4.548056}); // Isle of Man
        // This key also backs the last-resort fallback in getDefaultCoordinates, which forces the
        // code "IN"; removing or renaming it would make that path return null.
        coordinatesByCountryCode.put("IN", new double[]{20.593684, 78.962880}); // India
        coordinatesByCountryCode.put("IO", new double[]{-6.343194, 71.876519}); // British Indian Ocean Territory
        coordinatesByCountryCode.put("IQ", new double[]{33.223191, 43.679291}); // Iraq
        coordinatesByCountryCode.put("IR", new double[]{32.427908, 53.688046}); // Iran
        coordinatesByCountryCode.put("IS", new double[]{64.963051, -19.020835}); // Iceland
        coordinatesByCountryCode.put("IT", new double[]{41.871940, 12.567380}); // Italy
        coordinatesByCountryCode.put("JE", new double[]{49.214439, -2.131250}); // Jersey
        coordinatesByCountryCode.put("JM", new double[]{18.109581, -77.297508}); // Jamaica
        coordinatesByCountryCode.put("JO", new double[]{30.585164, 36.238414}); // Jordan
        coordinatesByCountryCode.put("JP", new double[]{36.204824, 138.252924}); // Japan
        coordinatesByCountryCode.put("KE", new double[]{-1.292066, 36.821946}); // Kenya
        coordinatesByCountryCode.put("KG", new double[]{41.204380, 74.766098}); // Kyrgyzstan
        coordinatesByCountryCode.put("KH", new double[]{12.565679, 104.990963}); // Cambodia
        // -168.734039 is a western-hemisphere longitude, while neighbours such as "MH" use
        // positive eastern values like 171.184478; the sign alone decides which side of the
        // antimeridian the point falls on.
        coordinatesByCountryCode.put("KI", new double[]{-3.370417, -168.734039}); // Kiribati
        coordinatesByCountryCode.put("KM", new double[]{-11.875001, 43.872219}); // Comoros
        coordinatesByCountryCode.put("KN", new double[]{17.357822, -62.782998}); // Saint Kitts and Nevis
        coordinatesByCountryCode.put("KP", new double[]{40.339852, 127.510093}); // North Korea
        coordinatesByCountryCode.put("KR", new double[]{35.907757, 127.766922}); // South Korea
        coordinatesByCountryCode.put("KW", new double[]{29.311660, 47.481766}); // Kuwait
        coordinatesByCountryCode.put("KY", new double[]{19.313300, -81.254600}); // Cayman Islands
        coordinatesByCountryCode.put("KZ", new double[]{48.019573, 66.923684}); // Kazakhstan
        coordinatesByCountryCode.put("LA", new double[]{19.856270, 102.495496}); // Laos
        coordinatesByCountryCode.put("LB", new double[]{33.854721, 35.862285}); // Lebanon
        coordinatesByCountryCode.put("LC", new double[]{13.909444, -60.978893}); // Saint Lucia
        coordinatesByCountryCode.put("LI", new double[]{47.166000, 9.555373}); // Liechtenstein
        coordinatesByCountryCode.put("LK", new double[]{7.873054, 80.771797}); // Sri Lanka
        coordinatesByCountryCode.put("LR", new double[]{6.428055, -9.429499}); // Liberia
        coordinatesByCountryCode.put("LS", new double[]{-29.609988, 28.233608}); // Lesotho
        coordinatesByCountryCode.put("LT", new double[]{55.169438, 23.881275}); // Lithuania
        coordinatesByCountryCode.put("LU", new double[]{49.815273, 6.129583}); // Luxembourg
        coordinatesByCountryCode.put("LV", new double[]{56.879635, 24.603189}); // Latvia
        coordinatesByCountryCode.put("LY", new double[]{26.335100, 17.228331}); // Libya
        coordinatesByCountryCode.put("MA", new double[]{31.791702, -7.092620}); // Morocco
        coordinatesByCountryCode.put("MC", new double[]{43.750298, 7.412841}); // Monaco
        coordinatesByCountryCode.put("MD", new double[]{47.411631, 28.369885}); // Moldova
        coordinatesByCountryCode.put("ME", new double[]{42.708678, 19.374390}); // Montenegro
        // Four-decimal precision (18.0708, -63.0501) is coarser than the six-decimal rows but
        // finer than the one-decimal ones.
        coordinatesByCountryCode.put("MF", new double[]{18.0708, -63.0501}); // Saint Martin
        coordinatesByCountryCode.put("MG", new double[]{-18.766947, 46.869107}); // Madagascar
        coordinatesByCountryCode.put("MH", new double[]{7.131474, 171.184478}); // Marshall Islands
        coordinatesByCountryCode.put("MK", new double[]{41.608635, 21.745275}); // North Macedonia
        coordinatesByCountryCode.put("ML", new double[]{17.570692, -3.996166}); // Mali
        coordinatesByCountryCode.put("MM", new double[]{21.913965, 95.956223}); // Myanmar
        coordinatesByCountryCode.put("MN", new double[]{46.862496, 103.846656}); // Mongolia
        coordinatesByCountryCode.put("MO", new double[]{22.198745, 113.543873}); // Macao
        coordinatesByCountryCode.put("MP", new double[]{17.330830, 145.384690}); // Northern Mariana Islands
        coordinatesByCountryCode.put("MQ", new double[]{14.641528, -61.024174}); // Martinique
        coordinatesByCountryCode.put("MR", new double[]{21.007890, -10.940835}); // Mauritania
        coordinatesByCountryCode.put("MS", new double[]{16.742498, -62.187366}); // Montserrat
        coordinatesByCountryCode.put("MT", new double[]{35.937496, 14.375416}); // Malta
        coordinatesByCountryCode.put("MU", new double[]{-20.348404, 57.552152}); // Mauritius
        coordinatesByCountryCode.put("MV", new double[]{3.202778, 73.220680}); // Maldives
        coordinatesByCountryCode.put("MW", new double[]{-13.254308, 34.301525}); // Malawi
        coordinatesByCountryCode.put("MX", new double[]{23.634501, -102.552784}); // Mexico
        coordinatesByCountryCode.put("MY", new double[]{4.210484, 101.975766}); // Malaysia
        coordinatesByCountryCode.put("MZ", new double[]{-18.665695, 35.529562}); // Mozambique
        coordinatesByCountryCode.put("NA", new double[]{-22.957640, 18.490410}); // Namibia
        coordinatesByCountryCode.put("NC", new double[]{-20.904305, 165.618042}); // New Caledonia
        coordinatesByCountryCode.put("NE", new double[]{17.607789, 8.081666}); // Niger
        coordinatesByCountryCode.put("NF", new double[]{-29.040835, 167.954712}); // Norfolk Island
        coordinatesByCountryCode.put("NG", new double[]{9.081999, 8.675277}); // Nigeria
        coordinatesByCountryCode.put("NI", new double[]{12.865416, -85.207229}); // Nicaragua
        coordinatesByCountryCode.put("NL", new double[]{52.132633, 5.291266}); // Netherlands
        coordinatesByCountryCode.put("NO", new double[]{60.472024, 8.468946}); // Norway
        coordinatesByCountryCode.put("NP", new double[]{28.394857, 84.124008}); // Nepal
        coordinatesByCountryCode.put("NR", new double[]{-0.522778, 166.931503}); // Nauru
        coordinatesByCountryCode.put("NU", new double[]{-19.054445, -169.867233}); // Niue
        coordinatesByCountryCode.put("NZ", new double[]{-40.900557, 174.885971}); // New Zealand
        coordinatesByCountryCode.put("OM", new double[]{21.512583, 55.923255}); // Oman
        coordinatesByCountryCode.put("PA", new double[]{8.537981, -80.782127}); // Panama
        coordinatesByCountryCode.put("PE", new double[]{-9.189967, -75.015152}); // Peru

        coordinatesByCountryCode.put("PF", new double[]{-17.679742, -149.406843}); // French Polynesia
        coordinatesByCountryCode.put("PG", new double[]{-6.314993, 143.955550}); // Papua New Guinea
        coordinatesByCountryCode.put("PH", new double[]{12.879721, 121.774017}); // Philippines
        coordinatesByCountryCode.put("PK", new double[]{30.375321, 69.345116}); // Pakistan
        coordinatesByCountryCode.put("PL", new double[]{51.919438, 19.145136}); // Poland
        coordinatesByCountryCode.put("PM", new double[]{46.941936, -56.271110}); // Saint Pierre and Miquelon
        coordinatesByCountryCode.put("PN", new double[]{-24.703615, -127.439308}); // Pitcairn Islands
        coordinatesByCountryCode.put("PR", new double[]{18.220833, -66.590149}); // Puerto Rico
        coordinatesByCountryCode.put("PT", new double[]{39.399872, -8.224454}); // Portugal
        coordinatesByCountryCode.put("PW", new double[]{7.514980, 134.582520}); // Palau
        coordinatesByCountryCode.put("PY", new double[]{-23.442503, -58.443832}); // Paraguay
        coordinatesByCountryCode.put("QA", new double[]{25.354826, 51.183884}); // Qatar
        coordinatesByCountryCode.put("RE", new double[]{-21.115141, 55.536384}); // Réunion
        coordinatesByCountryCode.put("RO", new double[]{45.943161, 24.966760}); // Romania
        coordinatesByCountryCode.put("RS", new double[]{44.016521, 21.005859}); // Serbia
        coordinatesByCountryCode.put("RU", new double[]{61.524010, 105.318756}); // Russia
        coordinatesByCountryCode.put("RW", new double[]{-1.940278, 29.873888}); // Rwanda
        coordinatesByCountryCode.put("SA", new double[]{23.885942, 45.079162}); // Saudi Arabia
        coordinatesByCountryCode.put("SB", new double[]{-9.645710, 160.156194}); // Solomon Islands
        coordinatesByCountryCode.put("SC", new double[]{-4.679574, 55.491977}); // Seychelles
        coordinatesByCountryCode.put("SD", new double[]{12.862807, 30.217636}); // Sudan
        coordinatesByCountryCode.put("SE", new double[]{60.128161, 18.643501}); // Sweden
        coordinatesByCountryCode.put("SG", new double[]{1.352083, 103.819836}); // Singapore
        coordinatesByCountryCode.put("SH", new double[]{-24.143474, -10.030696}); // Saint Helena, Ascension and Tristan da Cunha
        coordinatesByCountryCode.put("SI", new double[]{46.151241, 14.995463}); // Slovenia
        // At 77.553604 this is the highest northern latitude in the table, well above "GL" at
        // 71.706936.
        coordinatesByCountryCode.put("SJ", new double[]{77.553604, 23.670272}); // Svalbard and Jan Mayen
        coordinatesByCountryCode.put("SK", new double[]{48.669026, 19.699024}); // Slovakia
        coordinatesByCountryCode.put("SL", new double[]{8.460555, -11.779889}); // Sierra Leone
        coordinatesByCountryCode.put("SM", new double[]{43.942360, 12.457777}); // San Marino
        coordinatesByCountryCode.put("SN", new double[]{14.497401, -14.452362}); // Senegal
        coordinatesByCountryCode.put("SO", new double[]{5.152149, 46.199616}); // Somalia
        coordinatesByCountryCode.put("SR", new double[]{3.919305, -56.027783}); // Suriname
        coordinatesByCountryCode.put("SS", new double[]{6.876991, 31.306978}); // South Sudan
        coordinatesByCountryCode.put("ST", new double[]{0.186360, 6.613081}); // São Tomé and Príncipe
        coordinatesByCountryCode.put("SV", new double[]{13.794185, -88.896530}); // El Salvador
        coordinatesByCountryCode.put("SX", new double[]{18.042480, -63.054830}); // Sint Maarten
        coordinatesByCountryCode.put("SY", new double[]{34.802075, 38.996815}); // Syria
        coordinatesByCountryCode.put("SZ", new double[]{-26.522503, 31.465866}); // Eswatini (Swaziland)
        coordinatesByCountryCode.put("TC", new double[]{21.694025, -71.797928}); // Turks and Caicos Islands
        coordinatesByCountryCode.put("TD", new double[]{15.454166, 18.732207}); // Chad
        coordinatesByCountryCode.put("TF", new double[]{-49.280366, 69.348557}); // French Southern Territories
        coordinatesByCountryCode.put("TG", new double[]{8.619543, 0.824782}); // Togo
        coordinatesByCountryCode.put("TH", new double[]{15.870032, 100.992541}); // Thailand
        coordinatesByCountryCode.put("TJ", new double[]{38.861034, 71.276093}); // Tajikistan
        coordinatesByCountryCode.put("TK", new double[]{-9.200300, -171.848400}); // Tokelau
        coordinatesByCountryCode.put("TL", new double[]{-8.874217, 125.727539}); // Timor-Leste
        coordinatesByCountryCode.put("TM", new double[]{38.969719, 59.556278}); // Turkmenistan
        coordinatesByCountryCode.put("TN", new double[]{33.886917, 9.537499}); // Tunisia
        // -175.198242 is close to -180, so this point lies near the antimeridian like "FJ" and
        // "TV", whose longitudes are positive.
        coordinatesByCountryCode.put("TO", new double[]{-21.178986, -175.198242}); // Tonga
        coordinatesByCountryCode.put("TR", new double[]{38.963745, 35.243322}); // Turkey
        coordinatesByCountryCode.put("TT", new double[]{10.691803, -61.222503}); // Trinidad and Tobago
        coordinatesByCountryCode.put("TV", new double[]{-7.109535, 179.194389}); // Tuvalu
        coordinatesByCountryCode.put("TZ", new double[]{-6.369028, 34.888822}); // Tanzania
        coordinatesByCountryCode.put("UA", new double[]{48.379433, 31.165580}); // Ukraine
        coordinatesByCountryCode.put("UG", new double[]{1.373333, 32.290275}); // Uganda
        coordinatesByCountryCode.put("UM", new double[]{19.282319, 166.647048}); // United States Minor Outlying Islands
        // A negative longitude marks the western hemisphere; -95.712891 means about 95.7° west of
        // the prime meridian.
        coordinatesByCountryCode.put("US", new double[]{37.090240, -95.712891}); // United States
        coordinatesByCountryCode.put("UY", new double[]{-32.522779, -55.765835}); // Uruguay
        coordinatesByCountryCode.put("UZ", new double[]{41.377491, 64.585262}); // Uzbekistan
        coordinatesByCountryCode.put("VA", new double[]{41.902916, 12.453389}); // Vatican City
        coordinatesByCountryCode.put("VC", new double[]{13.252817, -61.197077}); // Saint Vincent and the Grenadines
        coordinatesByCountryCode.put("VE", new double[]{6.423750, -66.589730}); // Venezuela
        coordinatesByCountryCode.put("VG", new double[]{18.420695, -64.639968}); // British Virgin Islands
        coordinatesByCountryCode.put("VI", new double[]{18.335765, -64.896335}); // United States Virgin Islands
        coordinatesByCountryCode.put("VN", new double[]{14.058324, 108.277199}); // Vietnam
        coordinatesByCountryCode.put("VU", new double[]{-15.376706, 166.959158}); // Vanuatu
        coordinatesByCountryCode.put("WF", new double[]{-13.768752, -177.156097}); // Wallis and Futuna
        coordinatesByCountryCode.put("WS", new double[]{-13.759029, -172.104629}); // Samoa
        coordinatesByCountryCode.put("YE", new double[]{15.552727, 48.516388}); // Yemen
        coordinatesByCountryCode.put("YT", new double[]{-12.827500, 45.166244}); // Mayotte
        coordinatesByCountryCode.put("ZA", new double[]{-30.559482, 22.937506}); // South Africa
        coordinatesByCountryCode.put("ZM", new double[]{-13.133897, 27.849332}); // Zambia
        // Entries run in alphabetical key order only for reading; HashMap keeps no order, so
        // iterating the map will not follow this sequence.
        coordinatesByCountryCode.put("ZW", new double[]{-19.015438, 29.154857}); // Zimbabwe
    }

    /**
     * Returns the table's pair for the country code found by the fallback chain below, or null
     * when that code isn't a key. Trace: SIM "de" gives "DE" and {51.165691, 10.451526}; an empty
     * SIM with network "fr" gives "FR" and {46.603354, 1.888334}; both empty with locale "GB"
     * gives {55.378051, -3.435973}; nothing anywhere gives "IN" and {20.593684, 78.962880}. The
     * returned array is the one stored in the map. The Context must be able to supply the
     * telephony system service.
     */
    public static double[] getDefaultCoordinates(Context context) {
        // Both telephony lookups below call through tm directly, so tm must be non-null here.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // The SIM's country is tried first and wins over every later source when present. The
        // value can arrive lowercase while the map keys are uppercase, so it is normalised before
        // use.
        String countryIso = tm.getSimCountryIso();
        // Null and empty are treated alike as unknown, so either falls through to the network
        // code.
        if (countryIso == null || countryIso.isEmpty()) {
            // Second source is the registered network's country, which may itself be null or
            // empty; the next check allows for that.
            countryIso = tm.getNetworkCountryIso();
            // The guard keeps toUpperCase from running on null. If it fails, countryIso stays null
            // or empty and the locale step below takes over.
            if (countryIso != null && !countryIso.isEmpty()) {
                // Diagnostic print naming the network as the source of the code.
                System.out.println("Network Country: " + countryIso.toUpperCase());
                // Uppercasing makes "us" match the key "US"; without it every lookup of a
                // lowercase code would return null.
                countryIso = countryIso.toUpperCase();
            }
        } else {
            // Diagnostic print naming the SIM as the source of the code.
            System.out.println("SIM Country: " + countryIso.toUpperCase());
            // Same normalisation as the network branch, so both telephony sources yield keys in
            // the table's uppercase form.
            countryIso = countryIso.toUpperCase();
        }

        // A non-empty code reaches past this check only if the SIM or network supplied one. Null
        // or empty from either branch lands here, and the locale is consulted.
        if (countryIso == null || countryIso.isEmpty()) {
            // Third source is the default locale's country, which is empty when the locale has no
            // region, e.g. plain "en". It can also be a three-digit region number rather than two
            // letters; such a value is not a key, so the final lookup would return null.
            countryIso = Locale.getDefault().getCountry();
            // This check only rules out null and empty; it cannot tell whether the code exists in
            // the table.
            if (countryIso != null && !countryIso.isEmpty()) {
                System.out.println("Device's default locale country: " + countryIso.toUpperCase());
                // The locale country is normally uppercase already; uppercasing again keeps all
                // three sources consistent.
                countryIso = countryIso.toUpperCase();
            } else {
                System.out.println("No country info available");
                // Last resort: a fixed code that is a key in the table, so this path always yields
                // a pair rather than null.
                countryIso = "IN"; // fallback default country (India)
            }
        }
        // Logs the final code under the tag "CountryCoordinates", whichever source produced it,
        // including the fixed fallback.
        Log.d("CountryCoordinates", "Detected Country ISO: " + countryIso);

        // Plain HashMap lookup: an exact match on the uppercased code returns the stored
        // {latitude, longitude} array. Any code not among the keys returns null rather than
        // falling back to "IN".
        return coordinatesByCountryCode.get(countryIso);
    }
}
