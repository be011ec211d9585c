INSERT INTO Klanten VALUES (1, 'Jansen'), (2, 'De Vries'), (3, 'Systeem'), (10, 'Bakker'),
    (11, 'Van den Berghe-Oosterhuis'), (12, 'Smit'), (13, 'Visser');
INSERT INTO Personeel VALUES (0, 3, 'systeem', 'systeem'), (1, 1, 'jan', 'geheim1'), (2, 2, 'piet', 'geheim2');
INSERT INTO Bestellingen VALUES (100, 10), (101, 11), (102, 12);
INSERT INTO TodoList VALUES (200, 12, 'Klant terugbellen over de offerte');
INSERT INTO Facturen VALUES (300, 13);
INSERT INTO Offerte VALUES (400, 10);
INSERT INTO Reparaties VALUES (1, 100, 'Scherm gebarsten', '2026-12-01 09:30:00', 1),
    (2, 101, 'Accu laadt niet', '2026-12-03 14:00:00', 0),
    (3, 102, 'Toetsenbord defect', '2026-12-05 10:00:00', 1);
INSERT INTO agenda VALUES (100, 1, 'Reparatie', '2026-12-10 09:00:00', 1),
    (101, 1, 'Bellen', '2026-12-11 10:00:00', 2),
    (200, 3, 'Bellen', '2026-12-12 11:00:00', 1),
    (300, 6, 'Factuur', '2026-12-13 12:00:00', 2),
    (400, 7, 'Offerte', '2026-12-14 13:00:00', 1),
    (500, 6, 'Factuur', '2026-12-15 14:00:00', 2);
INSERT INTO Actielog (Referentienummer, activiteittype, Personeelsnummer, Datum, Actie) VALUES
    (100, 1, 1, '2026-12-10 09:05:00', 'Toestel ingenomen'),
    (100, 1, 2, '2026-12-10 11:00:00', 'Protocollogboek Scherm vervangen'),
    (100, 1, 0, '2026-12-10 12:00:00', 'Automatische melding'),
    (101, 1, 1, '2026-12-03 14:05:00', 'Protocollogboek Accu getest'),
    (102, 1, 2, '2026-12-05 10:05:00', 'Protocollogboek Wacht op onderdelen'),
    (200, 3, 2, '2026-12-12 11:30:00', '  Teruggebeld, geen gehoor  ');
