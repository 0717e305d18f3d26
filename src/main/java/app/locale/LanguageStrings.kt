/*
 * Keeps one language's text at a time in thirty mutable string fields on a single object. A caller
 * passes a language code to setLanguage, which picks one of twelve set methods. That method
 * overwrites all thirty fields, and screens then read the fields by name. Every set method assigns
 * the same thirty fields, so whichever ran last fully decides the text. Nothing here is computed,
 * formatted or checked, so adding a language means writing a new set method and adding a branch in
 * setLanguage.
 */
package app.locale

/**
 * Holds every user-visible string for the current language. Each set method overwrites all fields
 * with one language's text, so callers read the fields after choosing a language rather than
 * keeping copies.
 */
class LanguageStrings {
    /**
     * Every field starts as an empty string, so any screen drawn before one of the set methods is
     * called shows blank labels.
     */
    var gameTitle: String = "";
    /**
     * Label lengths differ widely between languages. For example, yes is 3 characters in English
     * but 11 in Dutch ("Bevestigend"), and next is 4 in English but 14 in Spanish ("A
     * CONTINUACIÓN"). Text read from these fields can therefore be several times longer than the
     * English version.
     */
    var yes: String = "";
    var no: String = "";
    var close: String = "";
    var gameOver: String = "";
    var continuePrompt: String = "";
    var submitIdea: String = "";
    var next: String = "";
    var reward: String = "";
    var right: String = "";
    var enterWordHint: String = "";
    var returnLetterHint: String = "";
    var help: String = "";
    /**
     * Every language writes this as a question, but word order moves the price. Kazakh and Turkish
     * start with 50, while the others place it mid-sentence, so the number cannot be appended at
     * one fixed end of the text.
     */
    var hintPrompt: String = "";
    var information: String = "";
    var noInternetMessage: String = "";

    /**
     * From play down to fiftyCoins, the fields are assigned as one block after noInternetMessage
     * in every set method. Keeping the same order in each method lets a missing line be spotted by
     * comparing methods side by side.
     */
    var play: String = "";
    var settings: String = "";
    var back: String = "";
    var notifications: String = "";
    var myGames: String = "";
    var sounds: String = "";
    var score: String = "";
    var advertising: String = "";
    var level: String = "";
    var fiveCoins: String = "";
    var fiftyCoins: String = "";

    /**
     * No assignment in any set method reads another field, so the order of lines inside a method
     * has no effect. In all twelve methods, languageName and freePrice are set first and
     * chooseLanguage last.
     */
    var chooseLanguage: String = ""
    /**
     * Each language writes this in its own script and spelling, not in English, so a language list
     * built from it stays readable to speakers of that language.
     */
    var languageName: String = ""
    var freePrice: String = ""

    /**
     * The set methods do not clear fields first. A new field must be assigned in every one of
     * them, or switching language leaves it holding the previous language's text, or an empty
     * string if no language assigned it.
     */
    fun setEnglish() {
        languageName = "English"
        freePrice = "Free"
        gameTitle = "4 Pics 1 Word"
        yes = "Yes"
        no = "No"
        close = "Close"
        gameOver = "END OF THE GAME"
        continuePrompt = "Do you want to continue?"
        submitIdea = "Submit your idea"
        next = "NEXT"
        reward = "Your reward"
        right = "RIGHT"
        enterWordHint = "To enter a word, click on a letter"
        returnLetterHint = "To return the letter back, click on the cell"
        help = "HELP"
        // The price 50 is part of the sentence in every language, so changing the hint cost means
        // editing this text in each set method.
        hintPrompt = "Show one correct letter for 50 coins?"
        information = "Information"
        // One message covers both a missing connection and an ad that has not loaded yet, so the
        // same text is shown whichever of the two happened.
        noInternetMessage =
            "Your Internet is disabled or your ad hasn't been uploaded yet!"

        play = "Play"
        settings = "Settings"
        back = "Back"
        notifications = "Notifications"
        myGames = "My Games (Advertising)"
        sounds = "Sounds"
        score = "Score"
        advertising = "Advertising"
        level = "Level"
        // The amounts are written into the label text rather than formatted from a number, so
        // these labels stay fixed if the coin values used elsewhere change.
        fiveCoins = "5 coins"
        fiftyCoins = "50 coins"

        chooseLanguage = "Choose language"
    }

    /** Sets the language of code; an unknown or missing code gives English. */
    fun setLanguage(code: String?) {
        // The match compares the whole string, including case. So "ru" picks Russian, but "RU" or
        // "ru-RU" falls through to setEnglish, just as null does. A caller holding a full locale
        // tag must pass only its lowercase language part. Each branch calls exactly one set
        // method, and that method replaces all thirty fields.
        when (code) {
            "ru" -> setRussian()
            "es" -> setSpanish()
            "de" -> setGerman()
            "fr" -> setFrench()
            "it" -> setItalian()
            "pt" -> setPortuguese()
            "nl" -> setDutch()
            "tr" -> setTurkish()
            "kk" -> setKazakh()
            "ky" -> setKyrgyz()
            "uk" -> setUkrainian()
            else -> setEnglish()
        }
    }

    /**
     * Assigns the same fields as setEnglish. Keep the set of assignments identical across
     * languages so that no field keeps text from an earlier language.
     */
    fun setFrench() {
        languageName = "Français"
        freePrice = "Gratuitement"
        gameTitle = "4 Photos 1 Mot"
        yes = "Oui"
        no = "Pas"
        close = "Fermer"
        gameOver = "FIN DU JEU"
        continuePrompt = "Voulez-vous continuer?"
        submitIdea = "Proposez votre idée"
        next = "ENSUITE"
        reward = "Votre récompense"
        right = "CORRECTEMENT"
        enterWordHint = "Pour entrer un mot, cliquez sur une lettre"
        returnLetterHint = "Pour revenir à la lettre, cliquez sur la cellule"
        help = "AIDE"
        hintPrompt = "Montrer une lettre correcte pour 50 pièces?"
        information = "Information"
        noInternetMessage =
            "Vous avez déconnecté Internet ou l'annonce n'est pas encore chargée!"

        play = "Jouer"
        settings = "Réglages"
        back = "En arrière"
        notifications = "Notifications"
        myGames = "Mes jeux (Publicité)"
        sounds = "Son"
        score = "Boutique"
        advertising = "Publicité"
        level = "Niveau"
        fiveCoins = "5 pièces"
        fiftyCoins = "50 pièces"

        chooseLanguage = "Choisissez la langue"
    }

    fun setGerman() {
        // Reached from setLanguage only with the exact code "de". German text uses ß and umlauts,
        // as in "Schließen" and "Münzen", so anything that draws these fields needs glyphs for
        // them.
        languageName = "Deutsch"
        freePrice = "Kostenlos"
        gameTitle = "4 Bilder 1 Wort"
        yes = "Ja"
        no = "Nein"
        close = "Schließen"
        gameOver = "SPIELENDE"
        continuePrompt = "Willst du weitermachen?"
        submitIdea = "Bieten Sie Ihre Idee an"
        next = "WEITERHIN"
        reward = "Ihre Belohnung"
        right = "RICHTIG"
        enterWordHint = "Um ein Wort einzugeben, tippen Sie auf einen Buchstaben"
        returnLetterHint = "Um einen Buchstaben zurückzugeben, klicken Sie auf die Zelle"
        help = "HILFE"
        hintPrompt = "Einen richtigen Buchstaben für 50 Münzen zeigen?"
        information = "Information"
        noInternetMessage =
            "Sie haben kein Internet mehr oder die Anzeige wurde noch nicht heruntergeladen!"

        play = "Spielen"
        settings = "Einstellungen"
        back = "Zurück"
        notifications = "Benachrichtigungen"
        myGames = "Meine Spiele (Werbung)"
        sounds = "Getön"
        score = "Shop"
        advertising = "Werbung"
        level = "Niveau"
        fiveCoins = "5 Münzen"
        fiftyCoins = "50 Münzen"

        chooseLanguage = "Sprache auswählen"
    }

    fun setItalian() {
        // Reached from setLanguage only with "it". Its no is the same word as in English, so the
        // value of no alone cannot tell English from Italian.
        languageName = "Italiano"
        freePrice = "Gratis"
        gameTitle = "4 Immagini 1 Parola"
        yes = "Sì"
        no = "No"
        close = "Chiudere"
        gameOver = "FINE DEL GIOCO"
        continuePrompt = "Vuoi continuare?"
        submitIdea = "Offri la tua idea"
        next = "QUINDI"
        reward = "La tua ricompensa"
        right = "CORRETTAMENTE"
        enterWordHint = "Per digitare una parola, fai clic sulla lettera"
        returnLetterHint = "Per ripristinare la lettera, fai clic sulla cella"
        help = "ASSISTENZA"
        hintPrompt = "Mostra una lettera corretta per 50 monete?"
        information = "Informazione"
        noInternetMessage =
            "Hai Internet disattivato o l'annuncio non è stato ancora caricato!"

        play = "Giocare"
        settings = "Regolazioni"
        back = "Fa"
        notifications = "Notifiche"
        myGames = "I miei giochi (pubblicità)"
        sounds = "Suoni"
        score = "Negozio"
        advertising = "Pubblicità"
        level = "Livello"
        fiveCoins = "5 monete"
        fiftyCoins = "50 monete"

        chooseLanguage = "Scegli una lingua"
    }

    fun setKazakh() {
        // Reached from setLanguage with "kk", which differs by one letter from Kyrgyz's "ky".
        // Swapping the two codes silently gives the other Cyrillic language rather than falling
        // back to English.
        languageName = "Қазақша"
        freePrice = "Тегін"
        gameTitle = "4 Сурет 1 Сөз"
        yes = "Иә"
        no = "Жоқ"
        close = "Жабу"
        gameOver = "ОЙЫННЫҢ СОҢЫ"
        continuePrompt = "Жалғастырғыңыз келе ме?"
        submitIdea = "Өз идеяңызды ұсыныңыз"
        next = "КЕЛЕСІ"
        reward = "Сіздің марапатыңыз"
        right = "ДҰРЫС"
        enterWordHint = "Сөзді көрсету үшін әріпті басыңыз"
        returnLetterHint = "Хатты қайтару үшін ұяшықты басыңыз"
        help = "КӨМЕК"
        hintPrompt = "50 тиынға бір дұрыс әріпті көрсетіңіз?"
        information = "Ақпарат"
        noInternetMessage = "Сіздің Интернет ажыратылған немесе хабарландыру әлі жүктелмеген!"

        play = "Ойнау"
        settings = "Баптаулар"
        back = "Артқа"
        notifications = "Хабарламалар"
        myGames = "Менің ойындарым (жарнама)"
        sounds = "Дыбыстар"
        score = "Дүкен"
        advertising = "Жарнама"
        level = "Деңгейі"
        fiveCoins = "5 тиын"
        fiftyCoins = "50 тиын"

        chooseLanguage = "Тілді таңдаңыз"
    }

    fun setKyrgyz() {
        // Reached from setLanguage with "ky". The gameTitle below is written with Unicode escapes
        // instead of literal letters. Kotlin turns the escapes into characters at compile time, so
        // at run time the field holds ordinary text like every other field.
        languageName = "Кыргызча"
        freePrice = "Бекер"
        gameTitle = "4 C\u04af\u04e9\u0440\u0442 1 \u0441\u04e9\u0437"
        yes = "Ооба"
        no = "Жок"
        close = "Жабуу"
        gameOver = "ОЮН АЯГЫ"
        continuePrompt = "Улантуунуу каалайсызбы?"
        submitIdea = "Өз оюңузду жазыңыз"
        next = "АЛГА"
        reward = "Сиздин байгеңиз"
        right = "ТУУРА ЖООП"
        enterWordHint = "Сөздү терүү үчүн, тамганы базыңыз"
        returnLetterHint = "Терилген тамганы бассаңыз, ал артка кайтат"
        help = "ЖАРДАМ"
        hintPrompt = "Бир туура тамганы 50 тыйыныңызга көрсөтөйүнбү?"
        information = "Маалымат"
        noInternetMessage = "Сизде интернет өчүк же жарнама жүктөлө элек"

        play = "Ойноо"
        settings = "Оңдомолор"
        back = "Артка"
        notifications = "Билдирмелер"
        myGames = "Менин оюндарым (Жарнама)"
        sounds = "Дыбыштар"
        score = "Дүкөн"
        advertising = "Жарнама"
        level = "Деңгээл"
        fiveCoins = "5 тыйын"
        fiftyCoins = "50 тыйын"

        chooseLanguage = "Тил тандаңыз"
    }

    fun setDutch() {
        // Reached from setLanguage with "nl". A regional tag such as "nl-BE" does not match that
        // branch and gives English instead.
        languageName = "Nederlands"
        freePrice = "Is gratis"
        gameTitle = "4 Foto' S 1 Woord"
        yes = "Bevestigend"
        no = "Geen"
        close = "Sluiten"
        gameOver = "Einde van het spel"
        continuePrompt = "Wil je doorgaan?"
        submitIdea = "Stel uw idee voor"
        next = "VOLGEND"
        reward = "Uw beloning"
        right = "JUIST"
        enterWordHint = "Om een woord in te voeren, klik op de letter"
        returnLetterHint = "Om de brief terug te sturen, klik op de cel"
        help = "HELPEN"
        hintPrompt = "Toon een juiste letter voor 50 munten?"
        information = "Informatie"
        noInternetMessage =
            "Uw Internet is uitgeschakeld of de advertentie is nog niet geladen!"

        play = "Spelen"
        settings = "Instelling"
        back = "Terug"
        notifications = "Melding"
        myGames = "Mijn spellen (reclame)"
        sounds = "Sounds"
        score = "Winkel"
        advertising = "Advertentie"
        level = "Niveau"
        fiveCoins = "5 coins"
        fiftyCoins = "50 Coins"

        chooseLanguage = "Selecteer taal"
    }

    fun setPortuguese() {
        // Reached from setLanguage with "pt". Regional forms such as "pt-BR" or "pt-PT", passed as
        // they are, fall through to English, so only the bare code selects this text.
        languageName = "Português"
        freePrice = "Grátis"
        gameTitle = "4 Fotos 1 Palavra"
        yes = "Sim"
        no = "Não"
        close = "Fechar"
        gameOver = "FIM DO JOGO"
        continuePrompt = "Você quer continuar?"
        submitIdea = "Ofereça sua ideia"
        next = "ADIANTE"
        reward = "Seu prêmio"
        right = "CORRECTAMENTE"
        enterWordHint = "Para digitar uma palavra, clique na letra"
        returnLetterHint = "Para devolver a letra, clique na célula"
        help = "ASSISTÊNCIA"
        hintPrompt = "Mostrar uma letra correta por 50 moedas?"
        information = "Informação"
        noInternetMessage = "Você não tem acesso à Internet ou seu anúncio ainda não foi carregado!"

        play = "Jogar"
        settings = "Sintonização"
        back = "Atrás"
        notifications = "Notificação"
        myGames = "Meus Jogos (publicidade)"
        sounds = "Som"
        score = "Loja"
        advertising = "Publicidade"
        level = "Nível"
        fiveCoins = "5 moedas"
        fiftyCoins = "50 moedas"

        chooseLanguage = "Escolha um idioma"
    }

    fun setRussian() {
        // Reached from setLanguage with "ru". The gameTitle here is character for character the
        // same as in setUkrainian, so the title alone does not show which of the two languages is
        // active.
        languageName = "Русский"
        freePrice = "Бесплатно"
        gameTitle = "4 Фотки 1 Слово"
        yes = "Да"
        no = "Нет"
        close = "Закрыть"
        gameOver = "КОНЕЦ ИГРЫ"
        continuePrompt = "Вы хотите продолжить?"
        submitIdea = "Предложите свою идею"
        next = "ДАЛЕЕ"
        reward = "Ваша награда"
        right = "ПРАВИЛЬНО"
        enterWordHint = "Чтобы ввести слово, нажмите на букву"
        returnLetterHint = "Чтобы вернуть букву обратно, нажмите на ячейку"
        help = "ПОМОЩЬ"
        hintPrompt = "Показать одну правильную букву за 50 монет?"
        information = "Информация"
        noInternetMessage = "У вас отключен Интернет или объявление еще не загружено!"

        play = "Играть"
        settings = "Настройки"
        back = "Назад"
        notifications = "Уведомления"
        myGames = "Мои игры (Реклама)"
        sounds = "Звуки"
        score = "Магазин"
        advertising = "Реклама"
        level = "Уровень"
        fiveCoins = "5 монет"
        fiftyCoins = "50 монет"

        chooseLanguage = "Выберите язык"
    }

    fun setSpanish() {
        // Reached from setLanguage with "es". Here continuePrompt and hintPrompt begin with the
        // inverted mark ¿, which the English versions lack. Code that changes the first character
        // of these strings would touch punctuation, not a letter.
        languageName = "Español"
        freePrice = "Gratis"
        gameTitle = "4 Fotos 1 Palabra"
        yes = "Sí"
        no = "No hay"
        close = "Cerrar"
        gameOver = "FIN DEL JUEGO"
        continuePrompt = "¿Quieres continuar?"
        submitIdea = "Ofrezca su idea"
        next = "A CONTINUACIÓN"
        reward = "Tu recompensa"
        right = "CORRECTAMENTE"
        enterWordHint = "Para escribir una palabra, haga clic en la letra"
        returnLetterHint = "Para volver a colocar la letra, haga clic en la celda"
        help = "ASISTENCIA"
        hintPrompt = "¿Mostrar una letra correcta por 50 monedas?"
        information = "Información"
        noInternetMessage = "¡ Tiene Internet desconectado o el anuncio aún no se ha descargado!"

        play = "Jugar"
        settings = "Ajustes"
        back = "Atrás"
        notifications = "Notificación"
        myGames = "Mis juegos (Publicidad)"
        sounds = "Sonidos"
        score = "Tienda"
        advertising = "Publicidad"
        level = "Nivel"
        fiveCoins = "5 monedas"
        fiftyCoins = "50 monedas"

        chooseLanguage = "Seleccionar idioma"
    }

    fun setTurkish() {
        // Reached from setLanguage with "tr". These strings use dotted and dotless i, as in
        // "İnternetin" and "Oyunlarım". Kotlin's uppercase() and lowercase() ignore Turkish casing
        // rules, so converting the case of this text can change those letters.
        languageName = "Türk"
        freePrice = "Ücretsiz"
        gameTitle = "4 Fotoğraf 1 Kelime"
        yes = "Evet"
        no = "Yok"
        close = "Kapat"
        gameOver = "OYUNUN SONU"
        continuePrompt = "Devam etmek istiyor musunuz?"
        submitIdea = "Fikrinizi öner"
        next = "SONRA"
        reward = "Ödülünüz"
        right = "DOĞRU"
        enterWordHint = "Bir kelime yazmak için mektuba dokunun"
        returnLetterHint = "Mektubu geri almak için hücreye dokunun"
        help = "YARDIM"
        hintPrompt = "50 jeton için doğru bir harf gösterelim mi?"
        information = "Bilgi"
        noInternetMessage = "İnternetin bağlantısı kesildi veya reklamınız henüz indirilmedi!"

        play = "Oynamak"
        settings = "Ayarlar"
        back = "Geri"
        notifications = "Bildirme"
        myGames = "Oyunlarım (Reklamlar)"
        sounds = "Sesler"
        score = "Mağaza"
        advertising = "Reklam"
        level = "Düzey"
        fiveCoins = "5 sikke"
        fiftyCoins = "50 sikke"

        chooseLanguage = "Dili seç"
    }

    fun setUkrainian() {
        // Reached from setLanguage with "uk", which is the ISO 639-1 language code for Ukrainian.
        // A country code or region tag passed in its place will not select this method.
        languageName = "Український"
        freePrice = "Безкоштовно"
        gameTitle = "4 Фотки 1 Слово"
        yes = "Так"
        no = "Ні"
        close = "Закрити"
        gameOver = "КІНЕЦЬ ГРИ"
        continuePrompt = "Ви хочете продовжити?"
        submitIdea = "Запропонуйте свою ідею"
        next = "Далі"
        reward = "Ваша нагорода"
        right = "ПРАВИЛЬНО"
        enterWordHint = "Щоб ввести слово, натисніть на букву"
        returnLetterHint = "Щоб повернути букву Назад, натисніть на комірку"
        help = "ДОПОМОГА"
        hintPrompt = "Показати одну правильну букву за 50 монет?"
        information = "Інформація"
        noInternetMessage = "У Вас відключений інтернет або оголошення ще не завантажено!"

        play = "Грати"
        settings = "Налаштування"
        back = "Назад"
        notifications = "Повідомлення"
        myGames = "Мої ігри (Реклама)"
        sounds = "Звук"
        score = "Магазин"
        advertising = "Реклама"
        level = "Рівень"
        fiveCoins = "5 монет"
        fiftyCoins = "50 монет"

        // As in every set method, chooseLanguage is assigned last. Once this method returns, all
        // thirty fields hold Ukrainian text and nothing from an earlier language remains.
        chooseLanguage = "Виберіть мову"
    }
}
