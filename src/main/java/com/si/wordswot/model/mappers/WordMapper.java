package com.si.wordswot.model.mappers;

import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.utils.ScoreCalculator;

public class WordMapper {

    public static WordForGameView toWordView(Word word) {
        WordForGameView wordForGameDto = new WordForGameView();
        wordForGameDto.setWordId(word.getId());
        wordForGameDto.setCustom(word.isCustom());
        // A null text stays null instead of being formatted.
        wordForGameDto.setWordName(word.getText() == null ? null : formatWordName(word));
        wordForGameDto.setTranscription(word.getPronunciation() != null ? word.getPronunciation().trim() : null);
        // The word's language id is the view's language id; toWordEntity maps it back the same way.
        wordForGameDto.setLanguageId(word.getLanguageId());
        wordForGameDto.setProgress(ScoreCalculator.scaledScore(word.getCallsCount(), word.getSuccessCount()));

        return wordForGameDto;
    }

    public static Word toWordEntity(WordForGameView wordDto) {
        Word word = new Word();
        word.setCustom(wordDto.isCustom());
        word.setId(wordDto.getWordId());
        word.setText(wordDto.getWordName());
        word.setPronunciation(wordDto.getTranscription());
        word.setLanguageId(wordDto.getLanguageId());
        // A new Word is built just above, so this raises its calls count to at least 1 before it
        // is returned.
        if (word.getCallsCount() < 1) {
            word.setCallsCount(1);
        }

        return word;
    }


    /**
     * An empty string, such as a text that is blank after trimming, is returned as it is.
     */
    private static String capitalize(String wordName) {
        return wordName.isEmpty() ? wordName : wordName.substring(0, 1).toUpperCase()
                + wordName.substring(1);
    }

    /**
     * Example: "  hELLo " becomes "Hello".
     */
    private static String formatWordName(Word word) {
        return capitalize(
                word.getText()
                .trim()
                .toLowerCase());
    }
}
