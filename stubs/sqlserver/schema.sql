-- The tables of the shop's SQL Server database that the app reads and writes, for the SQL Server
-- stand-in (stubs/sqlserver). Column names are spelled as the app's queries spell them.

CREATE TABLE Klanten (
    Klantnummer INT PRIMARY KEY,
    Achternaam NVARCHAR(100)
);

CREATE TABLE Personeel (
    Personeelsnummer INT PRIMARY KEY,
    Klantnummer INT REFERENCES Klanten (Klantnummer),
    naam NVARCHAR(50),
    wachtwoord NVARCHAR(50)
);

CREATE TABLE Bestellingen (
    Bestelnummer INT PRIMARY KEY,
    Klantnummer INT REFERENCES Klanten (Klantnummer)
);

CREATE TABLE TodoList (
    ToDoNummer INT PRIMARY KEY,
    Klantnummer INT REFERENCES Klanten (Klantnummer),
    Memo NVARCHAR(4000)
);

CREATE TABLE Facturen (
    Factuurnummer INT PRIMARY KEY,
    Klantnummer INT REFERENCES Klanten (Klantnummer)
);

CREATE TABLE Offerte (
    Offertenummer INT PRIMARY KEY,
    Klantnummer INT REFERENCES Klanten (Klantnummer)
);

-- Actie 1 is an open repair, any other value a closed one.
CREATE TABLE Reparaties (
    Reparatienummer INT PRIMARY KEY,
    Bestellingnummer INT REFERENCES Bestellingen (Bestelnummer),
    Klachtomschrijving NVARCHAR(4000),
    Datum DATETIME,
    Actie INT
);

-- reftype: 1 order (Bestellingen), 3 to-do (TodoList), 6 invoice (Facturen), 7 quote (Offerte).
CREATE TABLE agenda (
    refnr INT,
    reftype INT,
    soortactie CHAR(10),
    datum DATETIME,
    persnr INT
);

CREATE TABLE Actielog (
    Actienummer INT IDENTITY(1, 1) PRIMARY KEY,
    Referentienummer INT,
    activiteittype INT,
    Personeelsnummer INT,
    Datum DATETIME,
    Actie NVARCHAR(4000)
);
