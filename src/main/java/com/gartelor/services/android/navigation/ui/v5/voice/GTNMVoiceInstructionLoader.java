/*
 * Turns an English route instruction into one spoken audio file by cutting clips out of a shared
 * sound file and joining them. The constructor reads a JSON key of clip names with start and end
 * times into instructionDetails, loads the shared CheapSoundFile, then runs assignAudioFiles on
 * the given text. That method splits the text into known phrase keys and runs of unknown words. It
 * writes a clip file for each key found in the JSON and passes the keys to playAdvice, which joins
 * the existing clip files into one numbered advice file. Every outcome goes through the
 * VoiceProcessListener, so callbacks can fire before the constructor returns.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.AudioInstructionDetails;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.CheapSoundFile;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.LoadCheapSoundFile;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.Util;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class GTNMVoiceInstructionLoader {

    public final String directory;
    public final String extension;
    /**
     * Static, so every loader shares this counter; playAdvice increments it on each call to give
     * each combined file its own name.
     */
    public static int adviceCount;
    /**
     * Key of the phrase matched at the current word, or null; it is added to audioFiles and
     * cleared in the same iteration.
     */
    public String currentInstruction = null;
    /**
     * Ordered clip keys for the latest instruction; assignAudioFiles replaces the list on each
     * call.
     */
    public ArrayList audioFiles;
    /**
     * Space-separated unrecognised words waiting to be emitted as one key; cleared after each
     * flush.
     */
    public String unknownWords = "";
    public ArrayList instructionNames = new ArrayList<String>();
    /**
     * Static and overwritten by every constructor, so all loaders cut clips from the most recently
     * loaded sound file.
     */
    public static CheapSoundFile cheapSoundFile;
    public final Context context;
    /**
     * Maps a clip key to its AudioInstructionDetails, whose start and end values are passed to
     * secondsToFrames to locate the clip in the shared sound file.
     */
    public HashMap instructionDetails;
    public final VoiceProcessListener listener;


    public GTNMVoiceInstructionLoader(Context context, String instructionText, String directory, String extension, VoiceProcessListener voiceProcessListener) {
        this.context = context;
        this.directory = directory;
        this.extension = extension;
        this.listener = voiceProcessListener;


        instructionNames = new ArrayList<String>();

        instructionNames.add("TURN_SLIGHT_RIGHT");
        instructionNames.add("TURN_SLIGHT_LEFT");
        instructionNames.add("TURN_SHARP_RIGHT");
        instructionNames.add("TURN_SHARP_LEFT");
        instructionNames.add("TURN_RIGHT");
        instructionNames.add("TURN_LEFT");
        instructionNames.add("CONTINUE");
        instructionNames.add("MAKE_A_UTURN");
        instructionNames.add("ROUNDABOUT_TAKE_1ST_EXIT");
        instructionNames.add("ROUNDABOUT_TAKE_2ND_EXIT");
        instructionNames.add("ROUNDABOUT_TAKE_3RD_EXIT");
        instructionNames.add("ROUNDABOUT_TAKE_4TH_EXIT");
        instructionNames.add("ROUNDABOUT_TAKE_5TH_EXIT");
        instructionNames.add("IN_200_METERS");
        instructionNames.add("IN_400_METERS");
        instructionNames.add("IN_1_KILOMETER");
        instructionNames.add("IN_2_KILOMETERS");
        instructionNames.add("HEAD_SOUTH");
        instructionNames.add("HEAD_SOUTH_EAST");
        instructionNames.add("HEAD_SOUTH_WEST");
        instructionNames.add("HEAD_NORTH");
        instructionNames.add("HEAD_NORTH_EAST");
        instructionNames.add("HEAD_NORTH_WEST");
        instructionNames.add("HEAD_EAST");
        instructionNames.add("HEAD_WEST");
        instructionNames.add("KEEP_LEFT");
        instructionNames.add("KEEP_RIGHT");
        instructionNames.add("ARRIVED_AT_DESTINATION");
        instructionNames.add("ONTO");
        instructionNames.add("THEN");
        instructionNames.add("VIA");
        instructionNames.add("MERGE");
        instructionNames.add("TAKE_EXIT");
        instructionNames.add("TOWARD");

        // If the JSON is missing or malformed, the error is only logged and instructionDetails may
        // stay empty.
        instructionDetails = new HashMap();
        try {
            String json = getAssetsJSON();
            Gson gson = new Gson();
            AudioInstructionDetails[] audioInstructionDetails = gson.fromJson(json, AudioInstructionDetails[].class);
            String filename;
            // Entries without a type are skipped. Entries of type 'instruction' are keyed by
            // getFilename(), 'street' entries by getFilenameAR(), and any other type is dropped.
            // Empty keys are not stored, and a later entry with the same key replaces an earlier
            // one.
            for (int j = 0; j < audioInstructionDetails.length; j++) {
                filename = audioInstructionDetails[j].getFilename();
                String type = audioInstructionDetails[j].getType();
                if(type==null || type.isEmpty()){
                    continue;
                }else if(type.equalsIgnoreCase("instruction")){
                    if(filename!=null && !filename.isEmpty())
                        instructionDetails.put(filename,audioInstructionDetails[j]);
                }else if(type.equalsIgnoreCase("street")){
                    filename = audioInstructionDetails[j].getFilenameAR();
                    if(filename!=null && !filename.isEmpty())
                        instructionDetails.put(filename,audioInstructionDetails[j]);
                }

            }
        } catch (Exception e) {
            Log.e("route instruction error", "error" + e);
        }

        // Must be loaded before assignAudioFiles, which reads its sample rate and samples per
        // frame to cut clips.
        cheapSoundFile = LoadCheapSoundFile.getCheapSoundFile();
        // Because the whole pipeline runs here, constructing a loader is enough to produce the
        // advice file or to fail.
        assignAudioFiles(instructionText);
    }


    /**
     * Assigns files to instruction based on instruction message
     */
    public void assignAudioFiles(final String instruction) {
        //if no instruction then make no proceed
        if (instruction == null || instruction.equalsIgnoreCase("") || instruction.isEmpty()) {
            // Null or empty text produces no file and only an error callback.
            listener.onErrorDownloading();
            return;
        }
        //if instruction has only a word
        String[] words = instruction.split(" ", -1);
        // split with limit -1 keeps empty tokens, so 'Turn right ' gives three words, the last one
        // empty, and double spaces add empty words. Text without a space is one word and counts as
        // an error.
        if (words.length <= 1) {
            listener.onErrorDownloading();
            return;
        }
        int wordCount = words.length;
        // Padded with empty words so a phrase at the end of the text can look ahead safely.
        words = Arrays.copyOf(words, wordCount + 4);
        // copyOf pads with null. Filling the padding with empty strings lets the look-ahead call
        // equalsIgnoreCase on them instead of on null. Four slots cover the deepest look-ahead,
        // words[i + 4] in the roundabout phrase.
        Arrays.fill(words, wordCount, words.length, "");
        // consecutive unrecognised words are collected into one file key
        Boolean hasUnknownWords = false;
        Boolean isKnownInstruction = false;

        try {
            audioFiles = new ArrayList<String>();


            // A matched phrase moves i forward past its extra words so they are not parsed again.
            // Looking ahead with i + n past the last word reads the empty padding, which matches
            // nothing.
            for (int i = 0; i < wordCount; i++) {
                // Every word counts as known unless it reaches the final else. A first word whose
                // following words don't complete a phrase sets no key, so it flushes pending
                // unknown words but adds nothing itself. In 'turn around', 'turn' is dropped and
                // 'around' becomes an unknown key.
                isKnownInstruction = true;

                // Matching is case-insensitive on whole space-separated tokens, so a word with
                // punctuation attached, such as 'left,', does not match 'left'.
                if (words[i].equalsIgnoreCase("turn")) {
                    if (words[i + 1].equalsIgnoreCase("slight")) {
                        if (words[i + 2].equalsIgnoreCase("right")) {
                            currentInstruction = "TURN_SLIGHT_RIGHT";
                            i += 2;
                        } else if (words[i + 2].equalsIgnoreCase("left")) {
                            currentInstruction = "TURN_SLIGHT_LEFT";
                            i += 2;
                        }
                    } else if (words[i + 1].equalsIgnoreCase("sharp")) {
                        if (words[i + 2].equalsIgnoreCase("right")) {
                            currentInstruction = "TURN_SHARP_RIGHT";
                            i += 2;
                        } else if (words[i + 2].equalsIgnoreCase("left")) {
                            currentInstruction = "TURN_SHARP_LEFT";
                            i += 2;
                        }
                    } else {
                        if (words[i + 1].equalsIgnoreCase("right")) {
                            currentInstruction = "TURN_RIGHT";
                            i += 1;
                        } else if (words[i + 1].equalsIgnoreCase("left")) {
                            currentInstruction = "TURN_LEFT";
                            i += 1;
                        }
                    }
                } else if (words[i].equalsIgnoreCase("continue")) {
                    currentInstruction = "CONTINUE";
                } else if (words[i].equalsIgnoreCase("make")) {
                    if (words[i + 1].equalsIgnoreCase("a")) {
                        if (words[i + 2].equalsIgnoreCase("U-turn")) {
                            currentInstruction = "MAKE_A_UTURN";
                            i += 2;
                        }
                    }
                } else if (words[i].equalsIgnoreCase("at")) {
                    // Only the exact token 'roundabout,' with its comma matches. For 'exit 6' no
                    // key is set and i is not advanced. Then 'at' adds nothing and 'roundabout,'
                    // becomes unknown. Next, 'take exit' emits that unknown key followed by
                    // TAKE_EXIT, and '6' ends as a second unknown key.
                    if (words[i + 1].equalsIgnoreCase("roundabout,")) {
                        if (words[i + 2].equalsIgnoreCase("take")) {
                            if (words[i + 3].equalsIgnoreCase("exit")) {
                                if (words[i + 4].equalsIgnoreCase("1")) {
                                    currentInstruction = "ROUNDABOUT_TAKE_1ST_EXIT";
                                    i += 4;
                                } else if (words[i + 4].equalsIgnoreCase("2")) {
                                    currentInstruction = "ROUNDABOUT_TAKE_2ND_EXIT";
                                    i += 4;
                                } else if (words[i + 4].equalsIgnoreCase("3")) {
                                    currentInstruction = "ROUNDABOUT_TAKE_3RD_EXIT";
                                    i += 4;
                                } else if (words[i + 4].equalsIgnoreCase("4")) {
                                    currentInstruction = "ROUNDABOUT_TAKE_4TH_EXIT";
                                    i += 4;
                                } else if (words[i + 4].equalsIgnoreCase("5")) {
                                    currentInstruction = "ROUNDABOUT_TAKE_5TH_EXIT";
                                    i += 4;
                                }
                            }
                        }
                    }
                } else if (words[i].equalsIgnoreCase("In")) {
                    if (words[i + 1].equalsIgnoreCase("200")) {
                        if (words[i + 2].equalsIgnoreCase("meters")) {
                            currentInstruction = "IN_200_METERS";
                            i += 2;
                        }
                    } else if (words[i + 1].equalsIgnoreCase("350")) {
                        if (words[i + 2].equalsIgnoreCase("meters")) {
                            currentInstruction = "IN_350_METERS";
                            i += 2;
                        }
                    } else if (words[i + 1].equalsIgnoreCase("400")) {
                        if (words[i + 2].equalsIgnoreCase("meters")) {
                            currentInstruction = "IN_400_METERS";
                            i += 2;
                        }
                    } else if (words[i + 1].equalsIgnoreCase("1")) {
                        if (words[i + 2].equalsIgnoreCase("kilometer")) {
                            currentInstruction = "IN_1_KILOMETER";
                            i += 2;
                        }
                    } else if (words[i + 1].equalsIgnoreCase("2")) {
                        if (words[i + 2].equalsIgnoreCase("kilometers")) {
                            currentInstruction = "IN_2_KILOMETERS";
                            i += 2;
                        }
                    }
                } else if (words[i].equalsIgnoreCase("head")) {
                    if (words[i + 1].equalsIgnoreCase("south")) {
                        // Compass phrases match only when followed by 'on': 'head north on Main
                        // Street' gives HEAD_NORTH. At the end of the text, 'head north' leaves
                        // 'head' adding nothing and 'north' as an unknown key.
                        if (words[i + 2].equalsIgnoreCase("on")) {
                            currentInstruction = "HEAD_SOUTH";
                            i += 2;
                        } else if (words[i + 2].equalsIgnoreCase("east")) {
                            if (words[i + 3].equalsIgnoreCase("on")) {
                                currentInstruction = "HEAD_SOUTH_EAST";
                                i += 3;
                            }
                        } else if (words[i + 2].equalsIgnoreCase("west")) {
                            if (words[i + 3].equalsIgnoreCase("on")) {
                                currentInstruction = "HEAD_SOUTH_WEST";
                                i += 3;
                            }
                        }
                    } else if (words[i + 1].equalsIgnoreCase("north")) {
                        if (words[i + 2].equalsIgnoreCase("on")) {
                            currentInstruction = "HEAD_NORTH";
                            i += 2;
                        } else if (words[i + 2].equalsIgnoreCase("east")) {
                            if (words[i + 3].equalsIgnoreCase("on")) {
                                currentInstruction = "HEAD_NORTH_EAST";
                                i += 3;
                            }
                        } else if (words[i + 2].equalsIgnoreCase("west")) {
                            if (words[i + 3].equalsIgnoreCase("on")) {
                                currentInstruction = "HEAD_NORTH_WEST";
                                i += 3;
                            }
                        }
                    } else if (words[i + 1].equalsIgnoreCase("east")) {
                        if (words[i + 2].equalsIgnoreCase("on")) {
                            currentInstruction = "HEAD_EAST";
                            i += 2;
                        }
                    } else if (words[i + 1].equalsIgnoreCase("west")) {
                        if (words[i + 2].equalsIgnoreCase("on")) {
                            currentInstruction = "HEAD_WEST";
                            i += 2;
                        }
                    }
                } else if (words[i].equalsIgnoreCase("keep")) {
                    if (words[i + 1].equalsIgnoreCase("left")) {
                        currentInstruction = "KEEP_LEFT";
                        i += 1;
                    } else if (words[i + 1].equalsIgnoreCase("right")) {
                        currentInstruction = "KEEP_RIGHT";
                        i += 1;
                    }
                } else if (words[i].equalsIgnoreCase("arrive")) {
                    if (words[i + 1].equalsIgnoreCase("at")) {
                        if (words[i + 2].equalsIgnoreCase("destination")) {
                            currentInstruction = "ARRIVED_AT_DESTINATION";
                            i += 2;
                        }
                    }
                } else if (words[i].equalsIgnoreCase("onto")) {
                    currentInstruction = "ONTO";
                } else if (words[i].equalsIgnoreCase("then")) {
                    currentInstruction = "THEN";
                } else if (words[i].equalsIgnoreCase("via")) {
                    currentInstruction = "VIA";

                } else if (words[i].equalsIgnoreCase("merge")) {
                    currentInstruction = "MERGE";
                } else if (words[i].equalsIgnoreCase("take")) {
                    if (words[i + 1].equalsIgnoreCase("exit")) {
                        currentInstruction = "TAKE_EXIT";
                        i += 1;
                    }
                } else if (words[i].equalsIgnoreCase("toward")) {
                    currentInstruction = "TOWARD";
                } else {
                    // An unrecognised word clears currentInstruction and is appended to the
                    // pending run with a leading space, which is trimmed when the run is flushed.
                    isKnownInstruction = false;
                    Log.d("INSTRUCTION ", "" + words[i]);
                    unknownWords = unknownWords + " " + words[i];
                    currentInstruction = null;
                    hasUnknownWords = true;
                }

                // A known word first flushes the pending run, with spaces replaced by underscores,
                // so keys stay in spoken order: 'Main Street turn left' yields Main_Street, then
                // TURN_LEFT.
                if (hasUnknownWords && isKnownInstruction) {
                    hasUnknownWords = false;
                    unknownWords = unknownWords.trim();
                    unknownWords = unknownWords.replaceAll(" ", "_");
                    audioFiles.add(unknownWords);
                    unknownWords = "";
                }

                if (isKnownInstruction && currentInstruction != null) {
                    audioFiles.add(currentInstruction);
                    currentInstruction = null;
                }


            }
            // Unknown words at the end have no following known word to flush them. In 'Turn left
            // onto Main Street', Main_Street is added only here, after TURN_LEFT and ONTO.
            if (hasUnknownWords) {
                unknownWords = unknownWords.trim();
                unknownWords = unknownWords.replaceAll(" ", "_");
                audioFiles.add(unknownWords);
                unknownWords = "";
            }
        } catch (Exception e) {
            // A runtime failure while parsing only reports an error; execution continues below
            // with the keys collected so far.
            listener.onErrorDownloading();
        }

        // The list only ever receives Strings, so casting toArray's result to String[] holds.
        String data[] = new String[audioFiles.size()];
        data = (String[]) audioFiles.toArray(data);

        // Keys present in the JSON get their clip cut and written. Other keys are only logged, and
        // playAdvice will still use a file already at that path from an earlier run.
        for (int i = 0; i < data.length; i++) {
            if (instructionDetails.containsKey(data[i])) {
                double sstart = ((AudioInstructionDetails) instructionDetails.get(data[i])).getStart();
                double sEnd = ((AudioInstructionDetails) instructionDetails.get(data[i])).getEnd();
                // The key is appended directly to directory with no separator added, so directory
                // needs its trailing separator for clips to land inside it; playAdvice looks up
                // the same paths.
                File outFile = new File(directory + data[i] + "." + extension);

                try {

                    CheapSoundFile newcheapSoundFile = cheapSoundFile;
                    // The start and end times are converted to frame indexes from the sound file's
                    // sample rate and samples per frame. WriteFile takes a start frame and a frame
                    // count, hence end - start. A failure on one clip is logged and the remaining
                    // clips still run.
                    int start = Util.secondsToFrames(sstart, newcheapSoundFile.getSampleRate(), newcheapSoundFile.getSamplesPerFrame());
                    int end = Util.secondsToFrames(sEnd, newcheapSoundFile.getSampleRate(), newcheapSoundFile.getSamplesPerFrame());
                    newcheapSoundFile.WriteFile(outFile, start, end - start);

                } catch (Exception e) {
                    Log.e("Error ", "" + e);
                }
            } else {
                Log.e("Audio N/A ", "" + data[i]);
            }
        }
        playAdvice(data);

    }

    /**
     * Reads voicekey.json from the folder voice/mp3 plus the language from
     * NavigationUIUtils.getLanguage, under the app's files directory, and decodes it as UTF-8. Any
     * IOException is logged and yields null.
     */
    public String getAssetsJSON() {
        String json = null;
        try {
            String path = new File(context.getFilesDir(), "voice/mp3/"+ NavigationUIUtils.getLanguage(context)).getPath();
            InputStream formIs = new FileInputStream(new File(path+File.separator+"voicekey.json"));

            // The buffer is sized from available() and filled with a single read.
            int size = formIs.available();
            byte[] buffer = new byte[size];
            formIs.read(buffer);
            formIs.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Log.e("Exception", "" + ex.getMessage());
            return null;
        }
        return json;
    }


    /**
     * Joins the clip files for the given keys, in order, into one new file and reports it; keys
     * without a clip file are skipped.
     */
    public void playAdvice(String[] data) {

        File dir = Environment.getExternalStorageDirectory();
        String dirPath = dir.getPath();

        String prefix = "";
        // Post-increment: the first call ever names the file '.' plus the extension, the second
        // '2.', the third '3.' and so on, so '1' is never used. Unlike the clip paths, this one
        // adds File.separator after directory.
        String adviceFileName = directory + File.separator + prefix + (adviceCount++ > 0 ? "" + adviceCount : "") + "." + extension;
        String filename = new File(adviceFileName).getAbsolutePath();

        FileInputStream inputStream;
        boolean isSoundAvailable = false;

        ByteArrayOutputStream outputStream =
                new ByteArrayOutputStream();

        // Clip bytes are appended as they are, one file after another, without re-encoding.
        for (int i = 0; i < data.length; i++) {
            String fileName = directory + data[i] + "." + extension;

            if (new File(fileName).exists()) {
                Log.d("Instruction name","" + data[i]);
                try {
                    inputStream = new FileInputStream(new File(fileName));
                    int size = inputStream.available();
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer, 0, size);
                    outputStream.write(buffer);
                    inputStream.close();
                    isSoundAvailable = true;
                } catch (IOException ex) {
                    Log.e("Exception", "" + ex.getMessage());
                    listener.onErrorDownloading();
                }
            }
        }
        // Set once any clip was read; with none, the method falls through to the error callback at
        // the end.
        if (isSoundAvailable) {
            byte combined[] = outputStream.toByteArray();
            try {
                // FileOutputStream replaces any earlier file with this name.
                FileOutputStream fos = new FileOutputStream(new File(filename));
                fos.write(combined);
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    Log.e("Exception", "" + e.getMessage());
                    listener.onErrorDownloading();
                    return;
                }
            } catch (IOException e) {
                Log.e("Exception", "" + e.getMessage());
                listener.onErrorDownloading();
                return;
            }
            try {
                // The finished callback fires only after the advice file was written.
                listener.onFinishedDownloading(new File(filename));
            }catch (Exception ex){
                listener.onErrorDownloading();
                Log.e("Exception", "" + ex.getMessage());
            }
            return;
        }

        listener.onErrorDownloading();
    }

    /**
     * Receives the outcome: onFinishedDownloading gets the combined advice file, and
     * onErrorDownloading signals that no file was produced or that a step failed.
     */
    public interface VoiceProcessListener {

        void onFinishedDownloading(File file);

        void onErrorDownloading();

    }

}
